package com.ixsafen.blazesdk.core.utils

import android.content.Context
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.os.Build

/** True on screens at least 600dp wide at their narrowest. */
fun Context.isTablet(): Boolean = resources.configuration.smallestScreenWidthDp >= 600

/** This package's info on every API level, or null when the package is unknown. */
fun PackageManager.getPackageInfoCompat(packageName: String): PackageInfo? =
    try {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            getPackageInfo(packageName, PackageManager.PackageInfoFlags.of(0))
        } else {
            @Suppress("DEPRECATION")
            getPackageInfo(packageName, 0)
        }
    } catch (e: PackageManager.NameNotFoundException) {
        null
    }
