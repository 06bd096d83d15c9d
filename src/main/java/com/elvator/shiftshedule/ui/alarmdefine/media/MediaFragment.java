/*
 * Lets the user pick an alarm sound and its volume. The view model drives the sound list, the
 * sound type radio group and the volume bar, and observers react to its live data and to the
 * activity's volume key events. While the screen is open the fragment changes the device's alarm
 * stream volume, and it puts the earlier level back when the view is destroyed. The
 * activity-scoped AlarmDefineViewModel is shared with the alarm definition screen, while
 * MediaFragmentViewModel lives only as long as this fragment.
 */
package com.elvator.shiftshedule.ui.alarmdefine.media;

import com.elvator.shiftshedule.R;
import requests.DialogRequestListener;

import media.MediaObserver;

import android.Manifest;
import android.content.Context;
import android.media.AudioManager;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.elvator.shiftshedule.Preferences;
import com.elvator.shiftshedule.databinding.FragmentMediaAlarmBinding;
import com.elvator.shiftshedule.ui.alarmdefine.AlarmDefineViewModel;
import com.elvator.shiftshedule.viewmodels.ViewModelProviderFactory;

import dagger.android.support.DaggerFragment;

import javax.inject.Inject;

public class MediaFragment extends DaggerFragment {
    @Inject
    public Preferences sp;
    @Inject
    public ViewModelProviderFactory viewModelFactory;
    @Inject
    public MediaRecycleAdapter adapter;
    public MediaFragmentViewModel mediaViewModel;

    public FragmentMediaAlarmBinding binding;
    public AlarmDefineViewModel sharedViewModel;

    /**
     * Registered in onAttach because registerForActivityResult has to be called before the
     * fragment is created; launching it can happen later.
     */
    public ActivityResultLauncher<String[]> permissionLauncher;

    public Uri ringtoneUri = null;

    public final String[] permissions = new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};

    /**
     * The alarm stream volume read when the view is created, written back in onDestroyView.
     */
    public int savedVolume;
    public int maxVolume;
    public AudioManager audioManager;

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        permissionLauncher = registerForActivityResult(new ActivityResultContracts.RequestMultiplePermissions(), new DialogRequestListener(this, 5));
    }

    @Override
    public final View onCreateView(
            LayoutInflater inflater,
            ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_media_alarm, container, false);
        return binding.getRoot();
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // audioManager stays null until onViewCreated has read the volume, so nothing is written
        // back unless savedVolume holds a real reading.
        if (audioManager != null) audioManager.setStreamVolume(AudioManager.STREAM_ALARM, savedVolume, 0);
    }

    @Override
    public final void onPause() {
        super.onPause();
        // Playback stops whenever the screen leaves the foreground, so a preview does not keep
        // sounding behind other screens.
        mediaViewModel.stopMedia();
    }

    @Override
    public final void onResume() {
        super.onResume();
        requireActivity().setTitle(R.string.title_alarm_sound);
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        sharedViewModel = new ViewModelProvider(requireActivity(), viewModelFactory).get(AlarmDefineViewModel.class);
        mediaViewModel = new ViewModelProvider(this, viewModelFactory).get(MediaFragmentViewModel.class);

        binding.setLifecycleOwner(this);
        binding.setModel(mediaViewModel);

        adapter.setViewModel(mediaViewModel);
        binding.recycle.setLayoutManager(new LinearLayoutManager(requireContext()));
        final DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(requireContext(), DividerItemDecoration.VERTICAL);
        binding.recycle.addItemDecoration(dividerItemDecoration);
        binding.recycle.setAdapter(adapter);

        binding.radioGroup.check(R.id.standard_rb);
        // Any sound still playing from an earlier visit is stopped before the type is reset.
        mediaViewModel.stopMedia();

        // Resets the selection to the standard sounds every time the view is created.
        mediaViewModel.getMediaType().setValue(0);

        // savedVolume has to be read before setStreamVolume below, or onDestroyView would restore
        // the level this screen set instead of the device's own.
        audioManager = (AudioManager) requireContext().getSystemService(Context.AUDIO_SERVICE);
        savedVolume = audioManager.getStreamVolume(AudioManager.STREAM_ALARM);
        maxVolume = audioManager.getStreamMaxVolume(AudioManager.STREAM_ALARM);
        // The stored progress is scaled to the device's range with integer division: progress 10
        // on a stream whose maximum is 7 gives 10 * 7 / 15 = 4. Multiplying before dividing keeps
        // small values from dropping to 0.
        int max = mediaViewModel.getProgress();
        // stored volume is on a 0..15 scale
        int volumeToSet = max * maxVolume / 15;
        audioManager.setStreamVolume(AudioManager.STREAM_ALARM, volumeToSet, 0);
        binding.alarmVolumeBar.setProgress(mediaViewModel.getProgress());
        binding.alarmVolumeBar.setOnSeekBarChangeListener(mediaViewModel.getBarListener());

        // mediaType was set to 0 above, so this observer receives that value as soon as it starts
        // observing.
        mediaViewModel.getMediaType().observe(getViewLifecycleOwner(), new MediaObserver(this, 0));

        mediaViewModel.getProgressVal().observe(getViewLifecycleOwner(), new MediaObserver(this, 1));

        mediaViewModel.getMediaData().observe(getViewLifecycleOwner(), new MediaObserver(this, 2));

        mediaViewModel.getErrorMess().observe(getViewLifecycleOwner(), new MediaObserver(this, 3));

        // the activity's volume keys move the volume bar
        sharedViewModel.getLoudUpEvent().observe(getViewLifecycleOwner(), new MediaObserver(this, 4));

        sharedViewModel.getLoudDownEvent().observe(getViewLifecycleOwner(), new MediaObserver(this, 5));
    }

}
