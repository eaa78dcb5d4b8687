-- The table of mappings that MeasureTableModel reads and writes back. column_name is unique, so a
-- row of the model's select can be found again to be updated.
CREATE TABLE olap_mappings (
  aw_owner    VARCHAR(128),
  aw_name     VARCHAR(128),
  cube_name   VARCHAR(128),
  object_name VARCHAR(128),
  hierarchy   VARCHAR(128),
  position    INT,
  include     INT,
  column_name VARCHAR(128) UNIQUE,
  description VARCHAR(4000)
);
