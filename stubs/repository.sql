-- Stand-in for the repository database (see README): H2's RunScript runs it as SYS to create the
-- database that the stand-in driver oracle/jdbc/driver/OracleDriver connects to.
CREATE USER SYSMAN PASSWORD 'sysman1';
CREATE TABLE DBA_DATA_FILES(FILE_NAME VARCHAR(513), TABLESPACE_NAME VARCHAR(30));
INSERT INTO DBA_DATA_FILES VALUES
  ('/tmp/oradata/orcl/system01.dbf', 'SYSTEM'),
  ('/tmp/oradata/orcl/sysaux01.dbf', 'SYSAUX'),
  ('/tmp/oradata/orcl/users01.dbf', 'USERS');
