package com.elvator.shiftshedule.models;

import org.threeten.bp.LocalDate;

/**
 * Row of notes_tab: the note text of one day of a graph.
 */
public class Note implements Cloneable {
	private int id;
	private int idGraph;
	private LocalDate date;
	private String text;

	public Note (int idGraph, LocalDate date, String text) {
		this.idGraph = idGraph;
		this.date = date;
		this.text = text;
	}

	public int getId () {
		return id;
	}

	public void setId (int id) {
		this.id = id;
	}

	public int getIdGraph () {
		return idGraph;
	}

	public LocalDate getDate () {
		return date;
	}

	public String getText () {
		return text;
	}

	public void setText (String text) {
		this.text = text;
	}

	@Override
	public Note clone () {
		try {
			return (Note) super.clone();
		} catch (CloneNotSupportedException e) {
			throw new AssertionError(e);
		}
	}
}
