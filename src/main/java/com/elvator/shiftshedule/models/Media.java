package com.elvator.shiftshedule.models;

import com.elvator.shiftshedule.BR;
import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

/**
 * One entry of the alarm sound list: a name, the file path or uri, and whether it is chosen.
 */
public class Media extends BaseObservable {
	private String name;
	private String path;
	private boolean checked;

	public Media (String name, String path, boolean checked) {
		this.name = name;
		this.path = path;
		this.checked = checked;
	}

	public String getName () {
		return name;
	}

	public String getPath () {
		return path;
	}

	@Bindable
	public boolean isChecked () {
		return checked;
	}

	public void setChecked (boolean checked) {
		this.checked = checked;
		notifyPropertyChanged(BR.checked);
	}
}
