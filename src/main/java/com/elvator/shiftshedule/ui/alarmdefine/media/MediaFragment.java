package com.elvator.shiftshedule.ui.alarmdefine.media;

import requests.DialogRequestListener;

import viewmodels.ViewModelLoader;

import shared.AlarmSharedViewModel;

import media.MediaObserver;
import media.VolumeSeekListener;
import media.MediaAdapter;
import media.MediaViewModel;

import callbacks.ActivityResultHandler;

import android.Manifest;
import android.content.Context;
import android.media.AudioManager;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.F_2;
import androidx.fragment.app.l_2;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.z_2;

import dagger.android.support.DaggerFragment;

import javax.inject.Inject;

import factories.ViewModelFactory;

import preferences.AppPreferences;

import bindings.MediaBinding;

/**
 * Lets the user pick an alarm sound and volume; it temporarily changes the system alarm stream
 * volume for preview.
 */
public class MediaFragment extends DaggerFragment {
    @Inject
    public AppPreferences player;
    @Inject
    public ViewModelFactory viewModelFactory;
    @Inject
    public MediaAdapter adapter;
    public MediaViewModel mediaViewModel;

    public MediaBinding binding;
    public AlarmSharedViewModel sharedViewModel;

    public l_2 ringtoneLauncher;
    public l_2 permissionLauncher;

    public Uri ringtoneUri = null;

    public final String[] permissions = new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};

    public int savedVolume;
    public int maxVolume;
    public AudioManager audioManager;

    @Override
    public final void D(Context context) {
        super.D(context);
        // Launchers are registered on attach because registration after creation is not allowed.
        permissionLauncher = (l_2) T(new F_2(1), new DialogRequestListener(this, 5));
        ringtoneLauncher = (l_2) T(new F_2(3), new ActivityResultHandler(this, 2, context));
    }

    @Override
    public final View F(
            LayoutInflater inflater,
            ViewGroup container) {
        binding = DataBindingUtil.inflate(inflater, 2131558512, container, false);
        return binding.f;
    }

    @Override
    public final void G() {
        D = true;
        // Restores the alarm stream volume captured in onViewCreated, so preview changes do not
        // persist after leaving.
        if (audioManager != null) audioManager.setStreamVolume(AudioManager.STREAM_ALARM, savedVolume, 0);
    }

    @Override
    public final void K() {
        D = true;
        // Stops any preview playback when the fragment goes to the background.
        if (mediaViewModel.player != null) mediaViewModel.player.stop();
    }

    @Override
    public final void L() {
        D = true;
        U().setTitle(2131886383);
    }

    @Override
    public final void P(View view, Bundle savedInstanceState) {
        sharedViewModel = new ViewModelLoader(U(), viewModelFactory).get(AlarmSharedViewModel.class);
        mediaViewModel = new ViewModelLoader(this, viewModelFactory).get(MediaViewModel.class);

        binding.setLifecycleOwner(this);
        binding.setViewModel(mediaViewModel);

        adapter.viewModel = mediaViewModel;
        p();
        binding.soundList.setLayoutManager(new LinearLayoutManager(RecyclerView.VERTICAL));
        final z_2 dividerItemDecoration = new z_2(W());
        binding.soundList.q(dividerItemDecoration);
        binding.soundList.setAdapter(adapter);

        binding.soundGroup.check(2131362448);
        if (mediaViewModel.player != null) {
            mediaViewModel.player.stop();
        }

        // Resets the selection to the first entry every time the view is created.
        mediaViewModel.selectedIndex.k(0);

        audioManager = (AudioManager) W().getSystemService(Context.AUDIO_SERVICE);
        // The current volume is saved before it is overwritten, so it can be restored later.
        savedVolume = audioManager.getStreamVolume(AudioManager.STREAM_ALARM);
        maxVolume = audioManager.getStreamMaxVolume(AudioManager.STREAM_ALARM);
        int max = mediaViewModel.appPreferences.prefs.getInt("pref_alarm_volume", 7);
        // stored volume is on a 0..15 scale
        int volumeToSet = max * maxVolume / 15;
        audioManager.setStreamVolume(AudioManager.STREAM_ALARM, volumeToSet, 0);
        // The seek bar shows the stored 0..15 value, not the scaled stream volume.
        binding.volumeBar.setProgress(mediaViewModel.appPreferences.prefs.getInt("pref_alarm_volume", 7));
        binding.volumeBar.setOnSeekBarChangeListener(new VolumeSeekListener(mediaViewModel, 0));

        mediaViewModel.selectedIndex.e(v(), new MediaObserver(this, 0));

        mediaViewModel.playEvent.e(v(), new MediaObserver(this, 1));

        mediaViewModel.enabledEvent.e(v(), new MediaObserver(this, 2));

        mediaViewModel.chooseEvent.e(v(), new MediaObserver(this, 3));

        sharedViewModel.saveEvent.e(v(), new MediaObserver(this, 4));

        sharedViewModel.resetEvent.e(v(), new MediaObserver(this, 5));
    }

}
