/*
 * Builds the store and terminal settings when an instance is created: the constructor runs a
 * configuration stored procedure, copies chosen columns of its first row into fields, then looks
 * up the store name and the local hostname. Getters expose those values afterwards, and the
 * constructor fills them through the same setters. If a step throws, every field it had not
 * reached keeps its default of zero, empty string or null, and the error is only printed. grant
 * runs its own permission query on each call.
 */
package gardeRia.utils;

import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.net.InetAddress;
import java.net.UnknownHostException;

import javax.imageio.ImageIO;

import java.util.Arrays;
import java.util.Base64;

public class GeneralConfig {

	private int idTienda = 0;
	private String token = "";
	private String nombreTienda = "";
	private int desglosaTotal = 0;
	private int copiasVenta = 0;
	private String defaultImage = null;
	private String hostname = "";
	private String cashDrawer = "";
	private int printHOffset = 0;
	private BufferedImage logo = null;
	
	public BufferedImage getLogo() {
		return logo;
	}

	/**
	 * Uses the MIME decoder, which tolerates line breaks in the text; a null argument, bad Base64
	 * or unreadable bytes leave logo null, and ImageIO.read also returns null when no reader
	 * recognises the format.
	 */
	public void setLogo( String logo ) {
		try {
			Base64.Decoder decoder = Base64.getMimeDecoder();
			byte[] imageByte = decoder.decode(logo);
			ByteArrayInputStream bis = new ByteArrayInputStream(imageByte);
			this.logo = ImageIO.read(bis);
			bis.close();
		} catch (Exception e) {
			this.logo = null;
		}
	}

	public int getIdTienda() {
		return idTienda;
	}

	public void setIdTienda(int idTienda) {
		this.idTienda = idTienda;
	}

	public String getToken() {
		return token;
	}

	public void setToken(String token) {
		this.token = token;
	}

	public String getNombreTienda() {
		return nombreTienda;
	}

	public void setNombreTienda(String nombreTienda) {
		this.nombreTienda = nombreTienda;
	}

	public int getDesglosaTotal() {
		return desglosaTotal;
	}

	public void setDesglosaTotal(int desglosaTotal) {
		this.desglosaTotal = desglosaTotal;
	}

	public int getCopiasVenta() {
		return copiasVenta;
	}

	public void setCopiasVenta(int copiasVenta) {
		this.copiasVenta = copiasVenta;
	}

	public String getDefaultImage() {
		return defaultImage;
	}

	public void setDefaultImage(String defaultImage) {
		this.defaultImage = defaultImage;
	}

	public String getHostname() {
		return this.hostname;
	}

	public void setHostname(String hostname) {
		this.hostname = hostname;
	}
	
	public String getCashDrawer() {
		return this.cashDrawer;
	}
	public void setCashDrawer( String unc ) {
		this.cashDrawer = unc;
	}
	
	public int getPrintHOffset() {
		return this.printHOffset;
	}
	public void setPrintHOffset( int offset ) {
		this.printHOffset = offset;
	}

	/**
	 * Returns false on any failure, including a null permission column, whose split throws and is
	 * caught here.
	 */
	public boolean grant( int id_usuario, String permiso ) {
		boolean granted = false;
		
		try ( DBO db = new DBO() ) {
			db.prepare("{CALL stp_permisosUsuario(?)}");
			db.bindInt(1, id_usuario);

			db.execute();
			db.first();

			String permisos = db.rs.getString("permisos");

			// The stored permission string is a comma-separated list; only a whole entry equal to
			// permiso counts as granted.
			granted = Arrays.asList( permisos.split(",") ).contains( permiso );
		} catch( Exception e ) {
			System.out.println("Error al leer permisos: " + e.getMessage());
			e.printStackTrace();			
		}
		
		return granted;
	}
	
	public GeneralConfig() {
		try ( DBO db = new DBO() ) {
			db.prepare("{CALL stp_configuracion()}");
			db.execute();
			db.first();
			// Columns are read by fixed position: only indexes 0, 1, 3, 4 and 12 to 15 are used,
			// so reordering the procedure's result set breaks this mapping.
			Object row[] = db.fetchRow();
			
			setIdTienda( Integer.parseInt( row[0].toString() ) );
			setDefaultImage( row[1].toString() );
			setDesglosaTotal( Integer.parseInt( row[3].toString() ) );
			setCashDrawer( row[4].toString() );
			setToken( row[12].toString() );
			setLogo( row[13].toString() );
			setPrintHOffset( Integer.parseInt( row[14].toString() ) );
			setCopiasVenta( Integer.parseInt( row[15].toString() ) );
			
			// Must follow setIdTienda, because the branch lookup uses that id.
			Sucursal sucursal = new Sucursal();
			
			sucursal.loadSucursal( getIdTienda());
			
			setNombreTienda( sucursal.getNombre() );
			
			// Resolved last, so an UnknownHostException can only arrive after all database values
			// are set, and it just replaces the hostname with "N/A".
			setHostname( InetAddress.getLocalHost().getHostName() );
		} catch (UnknownHostException ex) {
			this.setHostname("N/A");
			System.out.println("Hostname can not be resolved");
		} catch( Exception e ) {
			System.out.println("Error al leer la configuracion: " + e.getMessage());
			e.printStackTrace();			
		}		
	}
}
