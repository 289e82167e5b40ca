-- Stand-in for the ERP server's tables, with sample rows.
DROP TABLE IF EXISTS AD_Tab, AD_Field, AD_Field_Trl, AD_UserDef_Win, AD_UserDef_Tab, AD_UserDef_Field;
CREATE TABLE AD_Tab (AD_Tab_ID serial);
CREATE TABLE AD_Field (AD_Field_ID serial, AD_Tab_ID int, IsActive char, Name text, Description text, Help text, IsDisplayed char);
CREATE TABLE AD_Field_Trl (AD_Field_ID int, AD_Language text, Name text, Description text, Help text);
CREATE TABLE AD_UserDef_Win (AD_UserDef_Win_ID serial, AD_Language text);
CREATE TABLE AD_UserDef_Tab (AD_UserDef_Tab_ID serial, AD_UserDef_Win_ID int NOT NULL, AD_Tab_ID int, AD_Client_ID int, AD_Org_ID int);
CREATE TABLE AD_UserDef_Field (AD_UserDef_Field_ID serial, AD_UserDef_Tab_ID int NOT NULL, AD_Field_ID int, AD_Client_ID int, AD_Org_ID int, Name text, Description text, Help text, IsDisplayed char);
INSERT INTO AD_Tab DEFAULT VALUES;
INSERT INTO AD_Field (AD_Tab_ID, IsActive, Name, IsDisplayed) VALUES (1, 'Y', 'Name', 'Y'), (1, 'Y', 'Note', 'Y'), (1, 'N', 'Fax', 'Y');
INSERT INTO AD_Field_Trl VALUES (1, 'es_ES', 'Nombre', 'Texto', NULL);
INSERT INTO AD_UserDef_Win (AD_Language) VALUES ('es_ES'), ('es_ES');
INSERT INTO AD_UserDef_Tab VALUES (DEFAULT, 1, 1, 11, 12);
