/*
 * Checks day grouping and duration text from DeepCleanHelper, when PermissionUtils reports a
 * permission missing or lets it be asked again, and SpUtils' stored ints, under Robolectric with
 * MainActivity as context.
 */
package com.ralrobex.dorlarex

import android.Manifest.permission.READ_EXTERNAL_STORAGE
import com.dorlarex.libui.utils.DeepCleanHelper
import com.dorlarex.libui.utils.PermissionUtils
import com.dorlarex.libui.utils.SpUtils
import java.util.Calendar
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class MediaRulesTest {

    /**
     * Seconds and milliseconds stay from the current clock; minute 30 keeps each time well inside
     * its hour.
     */
    private fun at(day: Int, hour: Int) = Calendar.getInstance().apply { set(2024, Calendar.MARCH, day, hour, 30) }.timeInMillis

    @Test
    fun groupKeyJoinsTimesOfOneDayOnly() {
        // An hour apart across midnight gives different keys, while 23 hours within the 5th give
        // one, so keys follow the calendar day.
        assertEquals(DeepCleanHelper.groupKey(at(5, 0), true), DeepCleanHelper.groupKey(at(5, 23), true))
        assertNotEquals(DeepCleanHelper.groupKey(at(5, 23), true), DeepCleanHelper.groupKey(at(6, 0), true))
    }

    @Test
    fun formatDurationShowsMinutesAndSecondsThenHours() {
        // 59 999 ms gives 00:59, dropping the leftover ms; 3 725 000 ms is 1 h 2 min 5 s.
        assertEquals("00:59", DeepCleanHelper.formatDuration(59_999))
        assertEquals("1:02:05", DeepCleanHelper.formatDuration(3_725_000))
    }

    @Test
    fun permissionsAreMissingUntilGrantedAndAskedAgainOnlyWithRationale() {
        val activity = TestApp.startMain()
        assertTrue(PermissionUtils.arePermissionsMissing(activity, READ_EXTERNAL_STORAGE))
        shadowOf(activity.application).grantPermissions(READ_EXTERNAL_STORAGE)
        assertFalse(PermissionUtils.isPermissionMissing(activity, READ_EXTERNAL_STORAGE))

        // Allowed once, then refused until a rationale is to be shown.
        assertTrue(PermissionUtils.isRequestAllowed(activity, READ_EXTERNAL_STORAGE))
        assertFalse(PermissionUtils.isRequestAllowed(activity, READ_EXTERNAL_STORAGE))
        shadowOf(activity.packageManager).setShouldShowRequestPermissionRationale(READ_EXTERNAL_STORAGE, true)
        assertTrue(PermissionUtils.isRequestAllowed(activity, READ_EXTERNAL_STORAGE))
    }

    @Test
    fun spUtilsKeepsCountsAndReadsZeroWhenUnset() {
        val activity = TestApp.startMain()
        assertEquals(0, SpUtils.getInt(activity, "read_permissions_frequency"))
        // Written via the activity, read via the application context.
        SpUtils.putInt(activity, "read_permissions_frequency", 2)
        assertEquals(2, SpUtils.getInt(activity.applicationContext, "read_permissions_frequency"))
    }
}
