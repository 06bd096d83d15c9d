package com.elvator.shiftshedule.models;

import android.os.Parcel;
import android.os.Parcelable;

import org.threeten.bp.LocalDate;

/**
 * Row of notes_tab: the note text of one day of a graph.
 */
public class Note implements Parcelable, Cloneable {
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

	@Override
	public int describeContents () {
		return 0;
	}

	@Override
	public void writeToParcel (Parcel dest, int flags) {
		dest.writeInt(id);
		dest.writeInt(idGraph);
		dest.writeLong(date.toEpochDay());
		dest.writeString(text);
	}

	public static final Creator<Note> CREATOR = new Creator<Note>() {
		@Override
		public Note createFromParcel (Parcel in) {
			int id = in.readInt();
			Note note = new Note(in.readInt(), LocalDate.ofEpochDay(in.readLong()), in.readString());
			note.id = id;
			return note;
		}

		@Override
		public Note[] newArray (int size) {
			return new Note[size];
		}
	};
}
