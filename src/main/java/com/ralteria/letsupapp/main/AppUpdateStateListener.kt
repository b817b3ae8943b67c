/*
 * Reacts to Play in-app update progress. Once the download finishes, it asks the home activity to
 * show a completion snackbar. After installation, it unregisters itself from the activity's update
 * manager.
 */
package com.ralteria.letsupapp.main

import com.google.android.play.core.install.InstallState
import com.google.android.play.core.install.InstallStateUpdatedListener
import com.google.android.play.core.install.model.InstallStatus

class AppUpdateStateListener(private val activity: NewHomeActivity):InstallStateUpdatedListener {
    override fun onStateUpdate(installState: InstallState) {
        if (installState.installStatus() == InstallStatus.DOWNLOADED) {

            activity.popupSnackbarForCompleteUpdate()

        } else if (installState.installStatus() == InstallStatus.INSTALLED) {
            activity.appUpdateManager.unregisterListener(this)
        }
    }
}
