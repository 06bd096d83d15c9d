/*
 * Holds one named backup as a settings file plus a database file, either as Google Drive File
 * objects or local java.io.File objects; each constructor fills one pair only.
 */
package com.elvator.shiftshedule.models;

import com.google.api.services.drive.model.File;

/**
 * Модель бэкапа данных
 */
public class Backup {
	
	private String name;
	private File settingsGFile;
	private File dbGFile;
	
	private java.io.File settingsSdFile;
	private java.io.File dbSdFile;
	
	/**
	 * Drive variant; settingsSdFile and dbSdFile stay null until set, so a null check tells which
	 * kind this is.
	 */
	public Backup (String name, File settingsGFile, File dbGFile) {
		this.name = name;
		this.settingsGFile = settingsGFile;
		this.dbGFile = dbGFile;
	}
	
	/**
	 * Local-file variant; both Drive fields stay null. An uncast null argument makes the overload
	 * choice ambiguous.
	 */
	public Backup (String name, java.io.File settingsSdFile, java.io.File dbSdFile) {
		this.name = name;
		this.settingsSdFile = settingsSdFile;
		this.dbSdFile = dbSdFile;
	}
	
	public String getName () {
		return name;
	}
	
	public void setName (String name) {
		this.name = name;
	}
	
	public File getSettingsGFile () {
		return settingsGFile;
	}
	
	public void setSettingsGFile (File settingsGFile) {
		this.settingsGFile = settingsGFile;
	}
	
	public File getDbGFile () {
		return dbGFile;
	}
	
	public void setDbGFile (File dbGFile) {
		this.dbGFile = dbGFile;
	}
	
	public java.io.File getSettingsSdFile () {
		return settingsSdFile;
	}
	
	public void setSettingsSdFile (java.io.File settingsSdFile) {
		this.settingsSdFile = settingsSdFile;
	}
	
	public java.io.File getDbSdFile () {
		return dbSdFile;
	}
	
	public void setDbSdFile (java.io.File dbSdFile) {
		this.dbSdFile = dbSdFile;
	}
}
