package com.bit.obtano.ui.activity;

import android.content.Intent;
import android.provider.Settings;

import com.bit.obtano.model.request.DeviceRequest;

import data.AppRepository;
import app.callback.SettingsSyncCallback;
import app.sync.RepositoryViewModelD;

/**
 * One of {@link SplashActivity}'s posted steps. kind 0 requests the central links; kind 1 opens
 * MainActivity; any other kind opens ChooseLoginActivity.
 */
public final class SplashActivityTask implements Runnable {
  /**
   * Selects the branch in run(): 0, 1, or any other value.
   */
  public final int kind;
  public final SplashActivity activity;

  public SplashActivityTask(SplashActivity activity, int kind) {
    this.kind = kind;
    this.activity = activity;
  }

  @Override
  public final void run() {
    switch (kind) {
      case 0: {
        RepositoryViewModelD viewModel = activity.viewModel;
        // The request carries the device's ANDROID_ID value.
        DeviceRequest apiRequest = new DeviceRequest(Settings.System.getString(activity.getContentResolver(), Settings.Secure.ANDROID_ID));
        AppRepository repository = viewModel.repository;
        // The URL is fixed here rather than taken from preferences.
        repository.apiService.getCentralLinks("https://central.example/service/central_v5", apiRequest).enqueue(new SettingsSyncCallback(repository, 0));
        break;
      }
      case 1:
        // Finishing right after starting keeps this splash screen out of the back stack.
        // The splash's extras (a notification's deep link into the main graph) go on to the main screen.
        activity.startActivity(new Intent(activity, MainActivity.class).putExtras(activity.getIntent()));
        activity.finish();
        break;
      default:
        activity.startActivity(new Intent(activity, ChooseLoginActivity.class));
        activity.finish();
        break;
    }
  }
}
