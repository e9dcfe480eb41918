/*
 * A set of unrelated helpers kept in one object that implements t1_2: a compare-and-set loop,
 * BigInteger byte conversion, reading fixed-size entries from a j91 block, regex-based URL
 * matching, view and theme utilities, flow and channel extensions, and wrappers that pair socket
 * streams with timeouts. Most helpers stand alone and share no state. formatSize reads the
 * encodedStrings array, and getEffectiveAdUnitId calls hasAtleastOneRegexMatch once for each
 * filter's include list and exclude list.
 */
package utils

import ai.ViewFinder
import android.content.Context
import android.graphics.Color
import android.net.Uri
import android.view.View
import androidx.annotation.AttrRes
import androidx.annotation.ColorInt
import bh.e_2
import ch.b_2
import ch.c_2
import ch.k_2
import ch.m_2
import dh.i_2
import dh.l_2
import dh.n_2
import dh.o_2
import gg.f_2
import gg.h_2
import h0.a_2
import h6.q
import app.io.buffer.b0_2
import app.io.buffer.c0_2
import app.io.buffer.g0_2
import app.io.buffer.h0_2
import app.io.buffer.i0_2
import app.io.buffer.j0_2
import app.io.buffer.y_2
import i6.r_2
import kotlinx.coroutines.flow.internal.AbortFlowException
import app.ads3.ch_2
import app.ads3.j91
import app.ads3.pg2
import app.ads3.sy
import m4.s_2
import org.json.JSONArray
import org.json.JSONObject
import r7.z8_2
import x7.t1_2
import zg.f1_2
import zg.h1_2
import java.io.IOException
import java.io.InputStream
import java.math.BigInteger
import java.net.Socket
import java.util.Arrays
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater
import java.util.regex.Matcher
import java.util.regex.Pattern
import java.util.regex.PatternSyntaxException

object AppUtils : t1_2 {

    /**
     * Only formatSize reads this array, and it passes the array unchanged to ViewFinder.resolve.
     */
    @JvmField
    val encodedStrings = arrayOf("\ufff1\u2af2\uffad\uffba\uffb9\uffa0\uffad\uffb0\uffb0\uffab\uffa0\uffb1\uffbe\uffb2\uffba\uffed\u2af2\uffad\uffba\uffb9\uffa0\uffb4\uffba\uffa6\uffbd\uffb0\uffbe\uffad\uffbb\uffa0\uffab\uffa6\uffaf\uffba\uffdf\u2a95\uffbc\uffbd\uffc7\uffc6\uffbb\uffbe\uffc8\uffca\uffc8\uffca\uffcb\uffc8\uffcc\uffc7\uffcd\uffc9\uffcd\uffcb\uffbe\uffc9\uffc7\uffce\uffc7\uffbe\uffbc\uffbd\uffcb\uffc9\uffcd\uffca\uffcb\uffdc\u2aca\uff8b\uff8b\uff8f\uff8c\uffc5\uffd0\uffd0\uff8b\uff8d\uff9e\uff91\uff8c\uff93\uff9e\uff8b\uff96\uff90\uff91\uffd1\uff98\uff90\uff90\uff98\uff93\uff9a\uff9e\uff8f\uff96\uff8c\uffd1\uff9c\uff90\uff92\uffd0\uffea\u2a9e\uff98\uff9a\uff8b\uffd2\uff9e\uff8f\uff96\uffac\uff9a\uff8d\uff89\uff96\uff9c\uff9a\uffc1\uffd7\uffd1\uffd1\uffd1\uffd6\uffdc\u2aca\uff8b\uff8b\uff8f\uff8c\uffc5\uffd0\uffd0\uff8b\uff8d\uff9e\uff91\uff8c\uff93\uff9e\uff8b\uff96\uff90\uff91\uffd1\uff98\uff90\uff90\uff98\uff93\uff9a\uff9e\uff8f\uff96\uff8c\uffd1\uff9c\uff90\uff92\uffd0")

    @JvmField
    var thread : Thread? = null

    fun casUpdate(
        updater: AtomicReferenceFieldUpdater<Any?, Any?>,
        obj: Any?,
        expect: Any?,
        update: Any?,
    ): Boolean {
        // The loop retries only when compareAndSet fails while the field still holds expect by
        // identity; it stops with false as soon as another value is present.
        while (true) {
            if (!updater.compareAndSet(obj, expect, update)) {
                if (updater.get(obj) !== expect) {
                    return false  // update failed
                }
            } else {
                return true  // update succeeded
            }
        }
    }

    /**
     * toByteArray gives big-endian two's complement, so 255 becomes [0x00, 0xFF] and zero becomes
     * a single 0x00 byte.
     */
    fun toNonNegativeBytes(n: BigInteger) : ByteArray {
        if (n.signum() == -1) {
            throw IllegalArgumentException("n must not be negative")
        }
        return n.toByteArray()
    }

    /**
     * Reads a block of 18-byte entries, each starting with two longs. Reading stops early at an
     * entry whose first value is -1.
     */
    fun readLongPairs(sent: j91) : s_2 {
        sent.f(1);
        val payloadSize = sent.n();
        val start = sent.b;
        // Integer division leaves a partial entry out, so payloadSize 40 gives 2 entries and the
        // last 4 bytes are left for the final skip.
        val count = payloadSize / 18;
        var timestamps = LongArray(count)
        var mapIds = LongArray(count)
        for (i in 0..count - 1) {
            val timestamp = sent.s()
            // Both arrays are cut to i entries, so a -1 marker at index 1 of 3 returns arrays of
            // length 1.
            if (timestamp == -1L) {
                timestamps = Arrays.copyOf(timestamps, i)
                mapIds = Arrays.copyOf(mapIds, i)
                break
            }

            timestamps[i] = timestamp
            // The second long is read only for entries that are kept, so the final skip must also
            // cover any entries after the marker.
            mapIds[i] = sent.s()
            // skip the remaining two bytes of the entry
            sent.f(2);
        }

        // Skip to the end of the block.
        sent.f((start.toLong() + payloadSize - sent.b).toInt());
        // Both arrays always have the same length, whether the loop ran to count or stopped at a
        // marker.
        return s_2(timestamps, mapIds)
    }

    /**
     * Returns false on a null list, a null url or an empty list; otherwise returns true at the
     * first pattern that matches from the start of url.
     */
    fun hasAtleastOneRegexMatch(regularExList: JSONArray?, url: String?): Boolean {
        if(regularExList == null || url == null)
            return false
        for(j: Int in 0 until regularExList.length()){
            val regexStr = regularExList.optString(j)
            val p: Pattern

            try {
                // The flag is read again for every pattern, and when it is true the match ignores
                // case.
                p = if(r_2.d.c.a(ch_2.x8) as Boolean){
                    Pattern.compile(regexStr, Pattern.CASE_INSENSITIVE)
                }else{
                    Pattern.compile(regexStr)
                }


                val matcher: Matcher = p.matcher(url)
                if(matcher.lookingAt())
                    return true;
            }catch (e: PatternSyntaxException){
                // A malformed pattern is logged and skipped, so the patterns after it are still
                // tried.
                q.A.g.f("RtbAdapterMap.hasAtleastOneRegexMatch", e);
            }

        }
        return false
    }

    fun createJob() : h1_2{
        return h1_2(null)
    }

    fun wrapSource(source: g0_2) : b0_2{
        return b0_2(source)
    }

    fun wrapSink(sink: i0_2) : c0_2{
        return c0_2(sink)
    }

    fun c_2<*>.buffer(capacity: Int): c_2<*> {
        var capacity = capacity
        var onBufferOverflow = e_2.SUSPEND
        // Capacity -1 (CONFLATED) and -2 (BUFFERED) are accepted, along with any non-negative
        // value.
        require(capacity >= 0 || capacity == -2 || capacity == -1) {
            "Buffer size should be non-negative, BUFFERED, or CONFLATED, but was $capacity"
        }
        if (capacity == -1) {
            capacity = 0 // CONFLATED is a capacity of 0...
            onBufferOverflow = e_2.DROP_OLDEST // ... that drops the oldest value
        }
        // An l_2 receiver is reconfigured through its own b method, and any other flow is wrapped
        // in a new dh.h_2.
        return (this as? l_2<*>)?.b(h_2.w, capacity, onBufferOverflow)
            ?: dh.h_2(this, capacity, onBufferOverflow)
    }

    /**
     * Resets transforms and animator settings on the view.
     */
    fun resetView(view: View) {
        view.alpha = 1f
        view.scaleY = 1f
        view.scaleX = 1f
        view.translationY = 0f
        view.translationX = 0f
        view.rotation = 0f
        view.rotationY = 0f
        view.rotationX = 0f
        // Pivots go to the centre of the measured size, so a 200x100 view gets pivot (100, 50);
        // before measurement both pivots are 0.
        view.pivotY = view.measuredHeight / 2f
        view.pivotX = view.measuredWidth / 2f
        view.animate()
            .setInterpolator(null)
            .setStartDelay(0L)
    }

    suspend fun <T> c_2<T>.collectFlow(action: suspend (T) -> Unit) {
        // The pipeline starts with capacity -2 and then goes through the buffer extension above
        // with capacity 0 before collection into n_2.w.
        i_2(k_2(action, null), this, h_2.w, -2, e_2.SUSPEND).buffer(0).a(n_2.w);
    }

    fun toChannel(f: bh.f_2<*>) : b_2<*>{
        // Builds b_2 directly with capacity -3, so the require check in buffer does not apply
        // here.
        return b_2(f, true, h_2.w, -3, e_2.SUSPEND);
    }

    fun f_2.ensureActive() {
        // Does nothing when the context has no element under f1_2.b_2.w, and throws the value from
        // A() when that element's a() returns false.
        g(f1_2.b_2.w)?.let { if (!it.a()) throw it.A() }
    }

    suspend fun<T> c_2<T>.first(): T {
        // The o_2.w sentinel separates "nothing emitted" from a null element, so a flow whose
        // first value is null returns null and does not throw.
        var result: Any? = o_2.w

        val nv = m_2<T>( { value ->
            result = value
        })
        try {
            a(nv)
        } catch (e: AbortFlowException) {
            // An abort started by a different collector is rethrown, and only the abort owned by
            // nv ends collection normally.
            if (e.w !== nv) throw e
        }
        if (result === o_2.w)
            throw NoSuchElementException("Expected at least one element")
        @Suppress("UNCHECKED_CAST")
        return result as T
    }

    suspend fun <T> dh.j_2<T>.firstOrNull(predicate: t1.c1_2.a): T? {
        var result: T? = null

        val nv = ch.o_2<T>(predicate, { value ->
            result = value
        })
        try {
            a(nv)
        } catch (e: AbortFlowException) {
            if (e.w !== nv) throw e
        }
        // Null means either that nothing matched or that the matching element was null.
        return result
    }

    fun Context.resolveThemeAttr(
        @AttrRes attrRes: Int,
        @ColorInt defaultColor: Int
    ): Int {
        val typedValue = a9.b_2.a(this, attrRes)
        return if (typedValue != null) {
            // A resolved resource id is turned into a color through that id; otherwise the
            // attribute's raw data, such as an inline color, is returned.
            if (typedValue.resourceId != 0) {
                e0.a_2.d_2.a(this, typedValue.resourceId)
            } else {
                typedValue.data
            }
        } else defaultColor
    }

    fun View.resolveThemeAttrOrThrow(
        @AttrRes attrRes: Int
    ): Int {
        // No default applies here, and a9.b_2.c receives the view's class name along with the
        // attribute.
        val typedValue = a9.b_2.c(attrRes, context, javaClass.canonicalName)
        return if (typedValue.resourceId != 0) {
            e0.a_2.d_2.a(context, typedValue.resourceId)
        } else {
            typedValue.data
        }
    }

    fun f_2.requireJob() : f1_2{
        // error throws IllegalStateException when the context holds no element under f1_2.b_2.w.
        return g(f1_2.b_2.w) ?: error("Current context doesn't contain Job in it: $this")
    }

    fun buildPerformanceConsoleUrl(firebaseProjectId: String, firebaseAppId: String): String {
        // The project id and the app id are placed after the fixed console host, and the app id
        // gets an android: prefix.
        return String.format("%s/project/%s/performance/app/android:%s",
            "https://console.firebase.google.com", firebaseProjectId, firebaseAppId)
    }

    fun formatSize(sizeInBytes: Long): String {
        return ViewFinder.resolve(sizeInBytes, encodedStrings)
    }

    fun buildInstanceKey(clazz: vg.b_2<*>, qualifier: ri.a_2?, scopeQualifier: ri.a_2): String {
        // A null qualifier leaves an empty middle part, giving a key like "Name::scope", where
        // scopeQualifier is converted with toString.
        return (ui.a_2.a(clazz) + ":" +
                (qualifier?.value ?: "") +
                ":" + scopeQualifier)
    }

    fun isGetsocknameError(e: AssertionError): Boolean {
        // All three conditions must hold, so an error with the matching message but no cause
        // returns false.
        return (e.cause != null
                && e.message != null
                && e.message!!.contains("getsockname failed"))
    }

    fun isDarkColor(color: Int): Boolean {
        // Color 0 is never treated as dark, whatever a_2.d returns for it.
        return color != 0 && a_2.d(color) > 0.5
    }

    fun isMediaStoreUri(uri: Uri?): Boolean {
        // Putting the literal first keeps a null scheme or authority from throwing, and such a uri
        // returns false.
        return (uri != null
                && "content" == uri.scheme
                && "media" == uri.authority)
    }

    /**
     * Composites [baseColor], with its alpha scaled by [amount], over [color].
     *
     * @param color       Background color
     * @param amount      Factor applied to the alpha of [baseColor]
     * @param baseColor   Foreground color
     * @return Blended color
     */
    fun blendColorAlpha(color: Int, amount: Float, baseColor: Int): Int {
        // With amount 0.5 and a base alpha of 200, the foreground alpha becomes 100 before
        // compositing.
        return a_2.e(
            a_2.g(baseColor, Math.round(amount * Color.alpha(baseColor))), color
        )
    }

    /**
     * Wraps the socket's output stream in a sink bound to a timeout for the socket.
     */
    @Throws(IOException::class)
    fun createSocketWriter(socket: Socket): hi.b_2 {
        // The writer and the reader each build their own h0_2, so their timeouts are separate
        // objects.
        val timeout = h0_2(socket)
        val sink = y_2(socket.getOutputStream(), timeout);
        return hi.b_2(timeout, sink);
    };

    @Throws(IOException::class)
    fun createSocketReader(socket: Socket): hi.c_2 {
        val timeout = h0_2(socket)
        val source = hi.s_2(socket.getInputStream(), timeout);
        return hi.c_2(timeout, source);
    }


    fun wrapInputStream(ins: InputStream) : hi.s_2{
        // The new j0_2 timeout is not tied to any socket.
        return hi.s_2(ins, j0_2())
    }
    // get the effectiveAdUnitId of an ad unit, based on regex matching and excluding
    fun getEffectiveAdUnitId(currentConfig: JSONObject?, urlStr: String?, rewardedFormatsKey: String?): String{
        // Filters are checked in order and the first one that matches wins. A filter without
        // "including" never matches, and a missing "excluding" never blocks a match.
        if(currentConfig == null)
            return ""

        val regularExList = currentConfig.optJSONArray(rewardedFormatsKey)
        if(regularExList != null){
            for(i in 0 until regularExList.length()){
                val filter = regularExList.optJSONObject(i)
                if(filter != null){
                    val include = filter.optJSONArray("including")
                    val exclude = filter.optJSONArray("excluding")

                    if(AppUtils.hasAtleastOneRegexMatch(include, urlStr) && !AppUtils.hasAtleastOneRegexMatch(exclude, urlStr)){
                        // A matching filter without the key yields "", which is the same result as
                        // finding no match at all.
                        return filter.optString("effective_ad_unit_id", "")
                    }
                }
            }
        }
        
        return ""
    }

    fun loadConfig(store: pg2, numRetriesOnFailure: Boolean): sy? {
        // Passing true leaves the path null; passing false uses c0.a_2.D.
        val serializationPath: c0.a_2? = if(numRetriesOnFailure) null else c0.a_2.D
        val values: sy = p6.e_2(1).c(store, serializationPath) ?: return null

        // A null load result and an empty w both come back as null, so callers only ever receive a
        // non-empty value.
        return if (values.w.size != 0) values else null
    }

    override fun a_7(): Any? {
        // Fulfils t1_2 by returning z8_2.x.a_6().l().
        return z8_2.x.a_6().l()
    }
}
