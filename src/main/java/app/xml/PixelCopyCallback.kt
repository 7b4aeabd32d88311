/*
 * Receives the PixelCopy completion status and forwards it to qg.a, together with the held IntRef
 * and qg.
 */
package app.xml

import android.view.PixelCopy
import com.inmobi.media.qg
import kotlin.jvm.internal.Ref

class PixelCopyCallback(private val resultHolder: Ref.IntRef, private val sink: qg): PixelCopy.OnPixelCopyFinishedListener{
    override fun onPixelCopyFinished(result: Int) {
       qg.a(resultHolder,sink,result)
    }
}
