package com.google.accompanist.permissions

// Stands for accompanist-permissions' MutablePermissionState (an Android AAR, not served): a
// runtime permission's status kept in Compose state, read again from the system on refresh.

import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.core.content.ContextCompat
import app.permission.PermissionStatus

class MutablePermissionState(val permission: String, private val context: Context, private val activity: Activity) {
    var status: PermissionStatus by mutableStateOf(read())
        private set

    fun refreshPermissionStatus() {
        status = read()
    }

    private fun read(): PermissionStatus =
        if (ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED) {
            PermissionStatus.Granted
        } else {
            PermissionStatus.Denied(activity.shouldShowRequestPermissionRationale(permission))
        }
}
