/*
 * Holds one object and a kind number so that one class can implement many callback interfaces.
 * Each callback casts source to the type it expects, and several switch on kind to pick that cast.
 * A source whose type does not match the callback invoked fails with ClassCastException. h and a_6
 * both lock the held q91, so storing and clearing its E field never interleave.
 */
package app.system

import android.content.Context
import android.os.Binder
import android.os.Handler
import android.text.TextUtils
import androidx.work.impl.WorkDatabase
import app.ads2.w0_2
import app.ads3.a8_2
import app.ads3.ap0
import app.ads3.b72
import app.ads3.ba1
import app.ads3.bt0
import app.ads3.c30
import app.ads3.c52
import app.ads3.c62
import app.ads3.ch_2
import app.ads3.co1
import app.ads3.ct0
import app.ads3.d11
import app.ads3.d70
import app.ads3.es0
import app.ads3.fv0
import app.ads3.gu0
import app.ads3.i11
import app.ads3.jo1
import app.ads3.nf2
import app.ads3.o81
import app.ads3.oa1
import app.ads3.pf1
import app.ads3.q91
import app.ads3.q92
import app.ads3.rg0
import app.ads3.s82
import app.ads3.se0
import app.ads3.t92
import app.ads3.wn0
import app.ads3.wv
import app.ads3.x91
import app.ads3.z40
import app.ads3.z52
import i6.e4_2
import i6.o2_2
import i6.u1_2
import w3.k_2
import b8.d_2
import org.json.JSONObject
import java.io.File
import java.util.regex.Matcher

class TaskWrapper : k_2, a8_2, co1, rg0, bt0, o81, i11, d_2,
    d11 {

    // Selects which behaviour the shared callbacks take for the held source.
    @JvmField
    val kind: Int
    /**
     * This is the held object, and its runtime type must match whatever the invoked callback casts
     * it to.
     */
    @JvmField
    val source: Any?

    constructor(kind: Int, source: Any?) {
        this.kind = kind
        this.source = source
    }

    /**
     * Kind 0 is named by no when branch, so e, h and p all take their else paths.
     */
    constructor(workDatabase: WorkDatabase) {
        this.kind = 0
        this.source = workDatabase
    }

    /**
     * Kind 2 likewise falls to the else paths, and a() returns this file.
     */
    constructor(file: File) {
        this.kind = 2
        this.source = file
    }

    /**
     * This is true only for a one-element list whose c() is true; an empty list gives false
     * without indexing.
     */
    override fun f(): Boolean {
        val drawables: List<*> = source as List<*>
        return drawables.size == 1 && (drawables[0] as d4.a_2).c()
    }

    /**
     * This builds t3.k_2 when the first element's c() is true and t3.j_2 otherwise, passing the
     * whole list to either; an empty list throws IndexOutOfBoundsException.
     */
    override fun b(): t3.a_2 {
        @Suppress("UNCHECKED_CAST")
        val drawables = source as List<d4.a_2>
        return if (drawables[0].c()) t3.k_2(
            drawables
        ) else t3.j_2(drawables)
    }

    @Suppress("UNCHECKED_CAST")
    override fun d(): List<d4.a_2> {
        return source as List<d4.a_2>
    }

    /**
     * Kinds 6 and 10 hand the held request to the argument; every other kind reads source as b72
     * and passes its n to the argument's f.
     */
    override fun e(`object`: Any?) {
        when (kind) {
            6 -> {
                val request: o2_2 = source as o2_2
                (`object` as se0).f0(
                    request
                )
            }
            10 -> {
                val request: e4_2 = source as e4_2
                (`object` as u1_2).e2(
                    request
                )
            }
            else -> {
                val event: b72 = source as b72
                val alertDialog: d70 = `object` as d70
                c62.X
                alertDialog.f(event.n)
            }
        }
    }

    override fun h(`object`: Any?) {
        when (kind) {
            3 -> {
            }
            // Only while flag f5 is true, this copies e and f of the argument's x91 into the held
            // fv0's b and c, guarding b with monitor g and c with monitor h.
            7 -> {
                val object2: ba1 = `object` as ba1
                val f5 = ch_2.f5
                if (i6.r_2.d.c.a<Boolean>(f5)) {
                    val e: fv0 = (source as es0).e
                    val e1 = (object2.b.b as x91).e
                    synchronized(e.g) {
                        e.b = e1
                    }
                    val e2: fv0 = (source as es0).e
                    val f = (object2.b.b as x91).f
                    synchronized(e2.h) {
                        e2.c = f
                    }
                }
            }
            else -> {
                // Under the holder's monitor, this stores the argument as E, copies holder.A into
                // it when flag P2 is true, then calls a() on it.
                val holder: q91 = source as q91
                synchronized(holder) {
                    val wnVar: wn0 = `object` as wn0
                    holder.E = wnVar
                    val flag = ch_2.P2
                    if (i6.r_2.d.c.a<Boolean>(flag)) {
                        wnVar.r.a = holder.A
                    }
                    holder.E.a()
                }
            }
        }
    }

    /**
     * Kind 3 forwards the held string with the throwable; other kinds, while f5 is true, store the
     * first group that es0.h matches in the message into e1.b.
     */
    override fun p(th: Throwable?) {
        when (kind) {
            3 -> h6.q.A.g.f(source as String, th)
            else -> {
                val f5 = ch_2.f5
                if (i6.r_2.d.c.a<Boolean>(f5)) {
                    // th must be non-null here, and a null message is matched as an empty string;
                    // a non-numeric group makes parseInt throw.
                    val matcher: Matcher = es0.h.matcher(th!!.message ?: "")
                    if (matcher.matches()) {
                        val group = matcher.group(1)
                        val e1: fv0 = (source as es0).e
                        val parsed = Integer.parseInt(group)
                        synchronized(e1.g) {
                            e1.b = parsed
                        }
                    }
                }
            }
        }
    }

    override fun a_6() {
        val holder: q91 = source as q91
        synchronized(holder) {
            holder.E = null
        }
    }

    override fun a(): File {
        return source as File
    }

    override fun onFailure(certExpiryException: Exception) {
        val owner: pf1 = source as pf1
        // This restores the interrupt status so code further up the stack can still see that the
        // thread was interrupted.
        if (certExpiryException is InterruptedException) {
            Thread.currentThread().interrupt()
        }
        owner.c.c(2025,
            -1L, certExpiryException)
    }

    /**
     * This maps media_type 0 to 2, 1 to 1 and anything else to 3; for example 5, or a missing key
     * read as -1, gives 3.
     */
    fun getMediaType(): Int {
        val json: JSONObject = source as JSONObject
        val type: Int =
            json.optInt("media_type", -1)
        return if (type != 0) {
            if (type != 1) 3 else 1
        } else 2
    }

    /**
     * This returns two renderers in fixed order: index 0 is the t92 built with
     * audioRendererEventListener and the config, and index 1 is the nf2 built with
     * videoRendererEventListener. Both take the owner's y context.
     */
    fun createRenderers(
        handler: Handler,
        videoRendererEventListener: z52,
        audioRendererEventListener: z52
    ): Array<c52?> {
        val owner: c30 = source as c30
        val context: Context = owner.y
        val factory: s82? = s82.b
        val authoritiesArray = arrayOf<ap0>()
        val builder = z40(7)
        if (factory == null && factory == null) {
            throw NullPointerException("Both parameters are null")
        }
        builder.x = factory
        builder.z = oa1(authoritiesArray)
        val config = q92(builder)
        val audioRenderer = t92(context,  handler, audioRendererEventListener, config)
        val videoContext: Context = owner.y
        val videoRenderer = nf2(videoContext,  handler, videoRendererEventListener)
        return arrayOf<c52?>(audioRenderer, videoRenderer)
    }

    override fun c(request: wv): jo1 {
        val owner: ct0 = source as ct0
        val service: gu0 = owner.c.b() as gu0
        // Binder.getCallingUid gives the UID of the process sending the current IPC call, or this
        // process's own UID when no call is in progress.
        return service.u4(request, Binder.getCallingUid())
    }

    companion object {
        @JvmStatic
        fun addCookieHeaders(map: MutableMap<String, String>, json: JSONObject?) {
            if (json == null) {
                return
            }
            val optJSONObject = json.optJSONObject("pii")
            if (optJSONObject != null) {
                if (!TextUtils.isEmpty(optJSONObject.optString("doritos", ""))) {
                    map.put(
                        "x-afma-drt-cookie",
                        optJSONObject.optString("doritos", "")
                    )
                }
                if (!TextUtils.isEmpty(optJSONObject.optString("doritos_v2", ""))) {
                    map.put(
                        "x-afma-drt-v2-cookie",
                        optJSONObject.optString("doritos_v2", "")
                    )
                }
            } else {
                w0_2.h("DSID signal does not exist.")
            }
        }
    }
}
