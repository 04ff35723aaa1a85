/*
 * Inflates each listed view binding from the application's LayoutInflater and checks that its root
 * and every public view field are set, so a layout missing a view that its binding expects fails
 * here. It also checks that binding an empty FrameLayout throws with the missing view's resource
 * name.
 */
package com.ralrobex.dorlarex

import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.viewbinding.ViewBinding
import com.ralrobex.dorlarex.databinding.ActivityMediaDetailsBinding
import com.ralrobex.dorlarex.databinding.AvScanItemsBinding
import com.ralrobex.dorlarex.databinding.AvVirusItemsBinding
import com.ralrobex.dorlarex.databinding.CleanAppPicsVideosItemsBinding
import com.ralrobex.dorlarex.databinding.FragmentCleanBinding
import com.ralrobex.dorlarex.databinding.FragmentCopyWritingBinding
import com.ralrobex.dorlarex.databinding.FragmentHomeMyAuditBinding
import com.ralrobex.dorlarex.databinding.FragmentToolBinding
import com.ralrobex.dorlarex.databinding.GridImageItemsBinding
import com.ralrobex.dorlarex.databinding.LibActivityAntiVirusBinding
import com.ralrobex.dorlarex.databinding.LibDialogDuckBinding
import java.lang.reflect.Modifier
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class ViewBindingsTest {

    @Test
    fun everyBindingInflatesItsLayoutWithAllViewsAndNamesAMissingOne() {
        val context = RuntimeEnvironment.getApplication()
        val inflater = LayoutInflater.from(context)
        for (type in listOf(ActivityMediaDetailsBinding::class.java, AvScanItemsBinding::class.java,
                AvVirusItemsBinding::class.java, CleanAppPicsVideosItemsBinding::class.java,
                FragmentCleanBinding::class.java, FragmentCopyWritingBinding::class.java,
                FragmentHomeMyAuditBinding::class.java, FragmentToolBinding::class.java,
                GridImageItemsBinding::class.java, LibActivityAntiVirusBinding::class.java,
                LibDialogDuckBinding::class.java)) {
            // inflate(LayoutInflater) is the static factory every generated binding has, found by
            // reflection because the ViewBinding interface declares only getRoot.
            val binding = type.getMethod("inflate", LayoutInflater::class.java).invoke(null, inflater) as ViewBinding
            assertNotNull(binding.root)
            // Only public instance fields, the binding's views, are checked; the message names the
            // class and field of a null one.
            for (field in type.fields.filter { !Modifier.isStatic(it.modifiers) }) {
                assertNotNull(type.simpleName + "." + field.name, field.get(binding))
            }
        }
        // An empty FrameLayout holds none of the item's views, so bind fails on its first lookup,
        // app_image, and reports its full resource name.
        val error = assertThrows(NullPointerException::class.java) { AvVirusItemsBinding.bind(FrameLayout(context)) }
        assertEquals("Missing required view with ID: com.ralrobex.dorlarex:id/app_image", error.message)
    }
}
