/*
 * Builds a GeneralConfig, prints each setting it exposes, then prints the result of one permission
 * check taken from the command line. The logo is reported as its pixel size, or as "ninguno" when
 * it is null.
 */
import gardeRia.utils.GeneralConfig;

// Usage: java -cp "target/classes:target/dependency/*" examples/Ejemplo.java <id_usuario> <permiso>
public class Ejemplo {

	public static void main( String[] args ) {
		GeneralConfig config = new GeneralConfig();

		System.out.println("Tienda: " + config.getIdTienda() + " - " + config.getNombreTienda());
		System.out.println("Imagen por defecto: " + config.getDefaultImage());
		System.out.println("Desglosa total: " + config.getDesglosaTotal());
		System.out.println("Cajon: " + config.getCashDrawer());
		System.out.println("Token: " + config.getToken());
		System.out.println("Logo: " + ( config.getLogo() == null ? "ninguno" : config.getLogo().getWidth() + "x" + config.getLogo().getHeight() ));
		System.out.println("Margen de impresion: " + config.getPrintHOffset());
		System.out.println("Copias de venta: " + config.getCopiasVenta());
		System.out.println("Equipo: " + config.getHostname());
		// Needs two arguments, and the first must parse as an integer: fewer arguments throw
		// ArrayIndexOutOfBoundsException, and a non-numeric id throws NumberFormatException.
		System.out.println("grant(" + args[0] + ", " + args[1] + "): " + config.grant( Integer.parseInt(args[0]), args[1] ));
	}
}
