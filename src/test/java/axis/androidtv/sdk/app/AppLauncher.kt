package axis.androidtv.sdk.app

import org.junit.Test
import org.junit.runner.JUnitCore
import org.junit.runner.Request
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.annotation.experimental.LazyApplication

import java.io.File

import kotlin.system.exitProcess

/**
 * Starts the app under Robolectric through [AppHost] and presses the keys given as arguments; after
 * the start and after each key it prints what the screen shows and saves it as
 * target/screens/NN.png. Not a test: run it with ./run-app.sh.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], qualifiers = "w960dp-h540dp-land-television-xhdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@LazyApplication(LazyApplication.LazyLoad.ON)
class AppLauncher {

    @Test
    fun run() {
        val host = AppHost()
        host.launch()
        show(host, 0, "start")
        System.getProperty(KEYS_PROPERTY, "").split(KEY_SEPARATOR).filter { it.isNotBlank() }.forEachIndexed { index, key ->
            host.press(key)
            show(host, index + 1, key)
        }
    }

    private fun show(host: AppHost, screen: Int, key: String) {
        println("=== ${"%02d".format(screen)} after $key ===")
        if (host.isClosed) {
            println("(the app has closed)")
            return
        }
        println(host.describe())
        val file = File(System.getProperty("app.screens", "target/screens"), "%02d.png".format(screen))
        host.saveScreen(file)
        println("screen: ${file.path}")
    }

    companion object {
        private const val KEYS_PROPERTY = "app.keys"
        private const val KEY_SEPARATOR = "\u0000"

        @JvmStatic
        fun main(args: Array<String>) {
            System.setProperty(KEYS_PROPERTY, args.joinToString(KEY_SEPARATOR))
            val result = JUnitCore().run(Request.method(AppLauncher::class.java, "run"))
            result.failures.forEach { println(it.trace) }
            exitProcess(if (result.wasSuccessful()) 0 else 1)
        }
    }
}
