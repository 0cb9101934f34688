CREATE DATABASE IF NOT EXISTS tienda;
USE tienda;

CREATE TABLE IF NOT EXISTS configuracion (
	id_tienda INT NOT NULL,
	default_image VARCHAR(255),
	desglosa_total INT,
	cash_drawer VARCHAR(255),
	token VARCHAR(255),
	logo MEDIUMTEXT,
	print_h_offset INT,
	copias_venta INT
);

CREATE TABLE IF NOT EXISTS sucursales (
	id_sucursal INT PRIMARY KEY,
	nombre VARCHAR(100) NOT NULL
);

CREATE TABLE IF NOT EXISTS usuarios (
	id_usuario INT PRIMARY KEY,
	permisos TEXT NULL
);

-- Positions 2 and 5 to 11 are not read by GeneralConfig.
CREATE OR REPLACE PROCEDURE stp_configuracion()
	SELECT id_tienda, default_image, NULL, desglosa_total, cash_drawer, NULL, NULL, NULL, NULL, NULL, NULL, NULL,
		token, logo, print_h_offset, copias_venta
	FROM configuracion LIMIT 1;

CREATE OR REPLACE PROCEDURE stp_sucursal( IN p_id_sucursal INT )
	SELECT nombre FROM sucursales WHERE id_sucursal = p_id_sucursal;

CREATE OR REPLACE PROCEDURE stp_permisosUsuario( IN p_id_usuario INT )
	SELECT permisos FROM usuarios WHERE id_usuario = p_id_usuario;
