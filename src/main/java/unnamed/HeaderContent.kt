/*
 * Composable header that reads the nav_header_foot string and wraps it in TitleContent. It passes
 * that, along with the caller's content, to yia.b inside a Box. defaultSpec is built once from
 * k12.M.
 */
package unnamed

import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable

object HeaderContent {

    val defaultSpec: koa = k12.M(300, 2, ft2.a)

    @Composable
    fun Header(
        content: if1,
    ) {
        val span = gr8.f(R.string.nav_header_foot)
        Box(modifier = km4(zb8.U), contentAlignment = zb8.e) {
            yia.b(via.a(), uzg.C(2059851063, TitleContent(span, 1)), yia.c(), null, false, content)
        }
    }
}
