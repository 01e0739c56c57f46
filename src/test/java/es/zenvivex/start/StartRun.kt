package es.zenvivex.start

import android.app.Activity
import android.app.Application
import android.content.ContentProvider
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Canvas
import android.net.Uri
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import backend.BackendStandIn
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.test.core.app.ApplicationProvider
import java.io.File
import java.nio.file.Paths
import java.time.Duration
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.ConscryptMode
import org.robolectric.annotation.GraphicsMode
import org.robolectric.pluginapi.config.GlobalConfigProvider
import org.robolectric.util.inject.Injector

/**
 * README's start command, not a test (surefire's default patterns leave it out): starts the
 * manifest's Application, then the launcher Activity of the manifest, or with -Dstart.activity
 * that Activity, with -Dstart.action, -Dstart.data (a URI), -Dstart.extras=k=v,... and
 * -Dstart.application (another Application class), and with -Dstart.backend=FOLDER the backend
 * stand-in serving that folder for the run; writes target/start-<Activity>.png and the
 * texts on the screen to target/start-<Activity>.txt, for the screen opened and each screen that
 * it starts in turn.
 */
@RunWith(StartRun.Runner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
// Java's own TLS: the backend stand-in starts before the sandbox, and the sandbox's Conscrypt
// client fails its handshake with it.
@ConscryptMode(ConscryptMode.Mode.OFF)
class StartRun {

    /** Robolectric's runner, with -Dstart.application as the Application in place of the manifest's. */
    class Runner(testClass: Class<*>) : RobolectricTestRunner(testClass, injector()) {
        companion object {
            /** The backend stand-in, up before the Application starts (it loads feeds at its start). */
            val backend = System.getProperty("start.backend").orEmpty().takeIf { it.isNotEmpty() }
                ?.let { BackendStandIn.start(Paths.get(it)) }

            private fun injector(): Injector {
                val application = System.getProperty("start.application").orEmpty()
                if (application.isEmpty()) return defaultInjector().build()
                @Suppress("UNCHECKED_CAST")
                val type = Class.forName(application, false, Runner::class.java.classLoader) as Class<out Application>
                val config = Config.Builder().setApplication(type).build()
                return defaultInjector().bind(GlobalConfigProvider::class.java, GlobalConfigProvider { config }).build()
            }
        }
    }

    @Test
    fun start() {
        open()
    }

    private fun open() {
        val context = ApplicationProvider.getApplicationContext<Application>()
        // Android creates the manifest's content providers when the process starts, each with its
        // manifest entry; Robolectric only on demand.
        val providers = context.packageManager.getPackageInfo(context.packageName, PackageManager.GET_PROVIDERS).providers
        for (provider in providers.orEmpty()) {
            @Suppress("UNCHECKED_CAST")
            Robolectric.buildContentProvider(Class.forName(provider.name) as Class<ContentProvider>).create(provider)
        }
        val name = System.getProperty("start.activity").orEmpty()
        val intent = if (name.isEmpty()) {
            context.packageManager.getLaunchIntentForPackage(context.packageName)
                ?: error("the manifest names no launcher Activity")
        } else {
            Intent().setClassName(context, name)
        }
        System.getProperty("start.action")?.takeIf { it.isNotEmpty() }?.let { intent.action = it }
        System.getProperty("start.data")?.takeIf { it.isNotEmpty() }?.let { intent.data = Uri.parse(it) }
        for (pair in System.getProperty("start.extras").orEmpty().split(',').filter { it.contains('=') }) {
            intent.putExtra(pair.substringBefore('='), pair.substringAfter('='))
        }
        var next: Intent? = intent
        // A screen that starts another (a splash, say) hands on to it, as on a device.
        for (screen in 0 until 5) {
            @Suppress("UNCHECKED_CAST")
            val type = Class.forName(next!!.component!!.className) as Class<out Activity>
            val activity = Robolectric.buildActivity(type, next).setup().get()
            // Lets the screen's timers and first frames run, in steps, so that work handed to
            // background threads (images decoded for the screen) posts back in time.
            repeat(50) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
                Thread.sleep(20)
            }
            val out = File("target/start-${type.simpleName}")
            val texts = writeScreen(activity, out)
            println("${type.name} in ${context.javaClass.name}: ${out.path}.png")
            texts.forEach { println("  $it") }
            next = shadowOf(context).nextStartedActivity?.takeIf { it.component?.packageName == context.packageName }
                ?: return
        }
    }

    companion object {
        /** Draws the window into out.png and writes the texts it shows to out.txt; returns them. */
        fun writeScreen(activity: Activity, out: File): List<String> {
            val root = activity.window.decorView
            val width = root.width.takeIf { it > 0 } ?: 1080
            val height = root.height.takeIf { it > 0 } ?: 1920
            val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
            root.draw(Canvas(bitmap))
            out.parentFile?.mkdirs()
            File(out.path + ".png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
            val texts = mutableListOf<String>()
            collectTexts(root, texts)
            File(out.path + ".txt").writeText(texts.joinToString("\n", postfix = "\n"))
            return texts
        }

        /** Texts of the TextViews and of the Compose semantics under view, in drawing order. */
        fun collectTexts(view: View, texts: MutableList<String>) {
            if (view.visibility != View.VISIBLE) return
            if (view is TextView && view.text.isNotEmpty()) texts += view.text.toString()
            if (view is ViewRootForTest) collectTexts(view.semanticsOwner.unmergedRootSemanticsNode, texts)
            if (view is ViewGroup) for (i in 0 until view.childCount) collectTexts(view.getChildAt(i), texts)
        }

        private fun collectTexts(node: SemanticsNode, texts: MutableList<String>) {
            node.config.getOrElseNullable(SemanticsProperties.Text) { null }?.forEach { texts += it.text }
            node.config.getOrElseNullable(SemanticsProperties.EditableText) { null }?.let { texts += it.text }
            node.children.forEach { collectTexts(it, texts) }
        }
    }
}
