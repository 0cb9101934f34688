/*
 * Loads a branch's name through stp_sucursal by id; the name stays empty until loadSucursal
 * succeeds.
 */
package gardeRia.utils;

public class Sucursal {

	private String nombre = "";

	public void loadSucursal( int id_sucursal ) throws Exception {
		try ( DBO db = new DBO() ) {
			db.prepare("{CALL stp_sucursal(?)}");
			db.bindInt(1, id_sucursal);

			db.execute();
			db.first();

			nombre = db.rs.getString("nombre");
		}
	}

	public String getNombre() {
		return nombre;
	}
}
