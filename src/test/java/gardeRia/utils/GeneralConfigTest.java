/*
 * Checks GeneralConfig against the seed data from schema.sql and datos.sql. It covers the loaded
 * settings, the logo's size, and the logo becoming null after bad input. It also covers grant for
 * held, unheld, empty and other users' permissions. Every expected value depends on that seed
 * data.
 */
package gardeRia.utils;

import static org.junit.Assert.*;

import org.junit.Test;

// Needs sql/schema.sql and src/test/resources/datos.sql loaded (see README).
public class GeneralConfigTest {

	@Test
	public void cargaLaConfiguracion() {
		GeneralConfig config = new GeneralConfig();

		assertEquals(2, config.getIdTienda());
		assertEquals("sin_imagen.png", config.getDefaultImage());
		assertEquals(1, config.getDesglosaTotal());
		assertEquals("COM1", config.getCashDrawer());
		assertEquals("token-prueba", config.getToken());
		assertEquals(5, config.getPrintHOffset());
		assertEquals(2, config.getCopiasVenta());
		assertEquals("Norte", config.getNombreTienda());
		assertEquals(3, config.getLogo().getWidth());
		assertEquals(2, config.getLogo().getHeight());
		assertFalse(config.getHostname().isEmpty());

		// Text that does not decode as an image must leave getLogo returning null.
		config.setLogo("esto no es una imagen");
		assertNull(config.getLogo());
	}

	@Test
	public void grantRevisaLosPermisos() {
		GeneralConfig config = new GeneralConfig();

		// For user 1, only "reportes" is expected to be granted; "compras", "venta" and the empty
		// name are all denied.
		assertTrue(config.grant(1, "reportes"));
		assertFalse(config.grant(1, "compras"));
		assertFalse(config.grant(1, "venta"));
		assertFalse(config.grant(1, ""));
		// Users 99 and 2 are both expected to be denied "ventas".
		assertFalse(config.grant(99, "ventas"));
		assertFalse(config.grant(2, "ventas"));
	}
}
