/*
 * Plain JVM tests of two Glide classes, run without Robolectric. ObjectKey must compare, hash and
 * feed the disk cache key by its wrapped object. NoTransition must leave both the resource and the
 * view adapter untouched.
 */
package com.ralrobex.dorlarex

import android.view.View
import android.graphics.drawable.Drawable
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.o.k.NoTransition
import com.bumptech.glide.p.ObjectKey
import com.bumptech.glide.request.transition.Transition
import java.security.MessageDigest
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Test

class GlideClassesTest {

    /**
     * Runs update on a fresh SHA-256 digest and returns the hash, so that two ways of feeding
     * bytes can be compared.
     */
    private fun digest(update: (MessageDigest) -> Unit) = MessageDigest.getInstance("SHA-256").also(update).digest()

    @Test
    fun objectKeyFollowsItsObjectForEqualityAndDiskCacheKey() {
        val key = ObjectKey(listOf("a", 1))
        assertEquals(ObjectKey(listOf("a", 1)), key)
        assertEquals(ObjectKey(listOf("a", 1)).hashCode(), key.hashCode())
        assertNotEquals(ObjectKey(listOf("a", 2)), key)
        // The disk cache key must hash the bytes of the wrapped object's toString, which is "[a,
        // 1]" for this list.
        assertArrayEquals(digest { it.update("[a, 1]".toByteArray()) }, digest(key::updateDiskCacheKey))
    }

    @Test
    fun noTransitionDoesNothing() {
        // Any use of this adapter fails the test.
        val untouched = object : Transition.ViewAdapter {
            override fun getView(): View = throw AssertionError("adapter used")
            override fun getCurrentDrawable(): Drawable? = throw AssertionError("adapter used")
            override fun setDrawable(drawable: Drawable?) = throw AssertionError("adapter used")
        }
        val resource = StringBuilder("image")
        val transition = NoTransition.factory<StringBuilder>().build(DataSource.REMOTE, true)
        // false means the transition did not take over setting the resource.
        assertFalse(transition.transition(resource, untouched))
        assertEquals("image", resource.toString())
    }
}
