USE tienda;
DELETE FROM configuracion;
DELETE FROM sucursales;
DELETE FROM usuarios;
-- The logo is a 3x2 PNG.
INSERT INTO configuracion VALUES ( 2, 'sin_imagen.png', 1, 'COM1', 'token-prueba',
	'iVBORw0KGgoAAAANSUhEUgAAAAMAAAACCAAAAAC4HznGAAAAC0lEQVR42mNggAAAAAgAAST8BHIAAAAASUVORK5CYII=', 5, 2 );
INSERT INTO sucursales VALUES ( 1, 'Centro' ), ( 2, 'Norte' );
INSERT INTO usuarios VALUES ( 1, 'ventas,reportes' ), ( 2, NULL );
