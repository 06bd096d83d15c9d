package com.elvator.shiftshedule.models;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Row of the graphs table: a schedule with its number (graphId) and name. The fields are public
 * because the newer screens read them directly and pass the graph as a Parcelable.
 */
public class Graph implements Parcelable {

	/**
	 * Row id (_id); stays 0 until setId is called.
	 */
	public int id;

	/**
	 * Schedule number (id_graph) that every other table refers to.
	 */
	public int graphId;

	public String name;

	public Graph (int graphId, String name) {
		this.graphId = graphId;
		this.name = name;
	}

	public int getId () {
		return id;
	}

	public void setId (int id) {
		this.id = id;
	}

	public int getGraphId () {
		return graphId;
	}

	public String getName () {
		return name;
	}

	public void setName (String name) {
		this.name = name;
	}

	@Override
	public int describeContents () {
		return 0;
	}

	@Override
	public void writeToParcel (Parcel dest, int flags) {
		dest.writeInt(id);
		dest.writeInt(graphId);
		dest.writeString(name);
	}

	public static final Creator<Graph> CREATOR = new Creator<Graph>() {
		@Override
		public Graph createFromParcel (Parcel in) {
			int id = in.readInt();
			Graph graph = new Graph(in.readInt(), in.readString());
			graph.setId(id);
			return graph;
		}

		@Override
		public Graph[] newArray (int size) {
			return new Graph[size];
		}
	};
}
