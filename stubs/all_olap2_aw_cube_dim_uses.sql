-- Stands in for the database's dictionary view all_olap2_aw_cube_dim_uses, as a plain table: the
-- dimensions that each cube of an AW uses.
CREATE TABLE all_olap2_aw_cube_dim_uses (
  aw_owner          VARCHAR(128),
  aw_name           VARCHAR(128),
  aw_logical_name   VARCHAR(128),
  dimension_aw_name VARCHAR(128)
);
