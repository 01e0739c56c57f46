package com.selvario.pushsdk.di

import com.selvario.pushsdk.business.NotificationIdGenerator
import com.selvario.pushsdk.business.NotificationIdGeneratorImpl
import unnamed.e19
import unnamed.nk7

/**
 * Has no dependencies and ignores scope and parameters; it returns a new instance.
 */
internal val notificationIdGeneratorDefinition: (e19, nk7) -> NotificationIdGenerator = { _, _ ->
    NotificationIdGeneratorImpl()
}
