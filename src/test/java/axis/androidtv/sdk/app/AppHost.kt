package axis.androidtv.sdk.app

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.os.Looper
import android.provider.Settings
import android.view.KeyCharacterMap
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.test.platform.app.InstrumentationRegistry

import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowViewRootImpl

import stubs.backend.StubBackend

import java.io.File
import java.io.FileOutputStream
import java.net.HttpURLConnection
import java.net.URL
import java.net.URLEncoder
import java.time.Duration

/**
 * Android's part in running the app, with Robolectric as the host (inside a Robolectric runner with
 * a lazily created application): the stand-in backend when nothing answers at AXIS_API_URL, the
 * debug environment "stub" stored as the debug preferences screen stores it, MainApplication as the
 * manifest names it and the launcher activity from the launcher intent. Keys (UP DOWN LEFT RIGHT
 * ENTER BACK MENU, text:WORDS, wait:SECONDS, hold:KEY:SECONDS) go to the window in front; the activities the app starts are
 * started and their results handed back. It calls nothing of the app itself.
 */
class AppHost {

    private val activities = ArrayDeque<Pair<ActivityController<out Activity>, Int>>()

    /**
     * Starts the app from the launcher intent and lets it settle.
     */
    fun launch() {
        startBackendIfNeeded()
        storeDebugEnvironment()
        // The device's id, which Android gives every device; the settings are global, no resolver needed.
        Settings.Secure.putString(null, Settings.Secure.ANDROID_ID, DEVICE_ID)
        val app = RuntimeEnvironment.getApplication()
        // A TV is driven by keys: its windows are not in touch mode.
        InstrumentationRegistry.getInstrumentation().setInTouchMode(false)
        val launcher = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.packageName)
        val component = app.packageManager.resolveActivity(launcher, 0)!!.activityInfo
        start(launcher.setClassName(component.packageName, component.name), -1)
    }

    val isClosed: Boolean
        get() = activities.isEmpty()

    /**
     * Without an AXIS_API_URL setting the stand-in backend starts on a free port and the setting
     * points the app at it; with one, it starts there when nothing answers.
     */
    private fun startBackendIfNeeded() {
        if (System.getProperty(API_URL_SETTING) == null && System.getenv(API_URL_SETTING) == null) {
            System.setProperty(API_URL_SETTING, "http://localhost:${StubBackend.start(0).port()}/api/")
        }
        val apiUrl = BuildConfig.API_URLS["stub"]!!
        val answers = try {
            (URL(apiUrl + "config").openConnection() as HttpURLConnection).run {
                connectTimeout = 1000
                responseCode > 0
            }
        } catch (e: Exception) {
            false
        }
        if (!answers) {
            StubBackend.start(URL(apiUrl).port)
        }
        println("The stand-in backend answers at $apiUrl")
    }

    /**
     * The debug preferences screen keeps the environment in the default shared preferences; they
     * are written before the application exists, as they would be from an earlier run.
     */
    private fun storeDebugEnvironment() {
        val packageName = BuildConfig.APPLICATION_ID
        val prefs = File(RuntimeEnvironment.getTempDirectory().createIfNotExists("$packageName-dataDir").toFile(), "shared_prefs")
        prefs.mkdirs()
        File(prefs, "${packageName}_preferences.xml").writeText(
                "<?xml version='1.0' encoding='utf-8' standalone='yes' ?>\n<map>\n    <string name=\"current_env\">stub</string>\n</map>\n")
    }

    private fun start(intent: Intent, requestCode: Int) {
        @Suppress("UNCHECKED_CAST")
        val activityClass = Class.forName(intent.component!!.className) as Class<out Activity>
        activities.lastOrNull()?.first?.pause()
        val controller = Robolectric.buildActivity(activityClass, intent)
        // Android's window keeps the activity's current focus; Robolectric's stand-in for it is set by hand.
        controller.get().window.decorView.viewTreeObserver.addOnGlobalFocusChangeListener { _, newFocus ->
            shadowOf(controller.get()).setCurrentFocus(newFocus)
        }
        activities.addLast(controller.setup().windowFocusChanged(true) to requestCode)
        settle()
    }

    fun top(): Activity = activities.last().first.get()

    fun press(key: String) {
        when {
            key.startsWith("wait:") -> pass(key.removePrefix("wait:").toDouble())
            key.startsWith("hold:") -> {
                // hold:KEY:SECONDS: the key is held down that long.
                val (name, seconds) = key.removePrefix("hold:").split(":")
                val code = KEY_CODES[name.uppercase()] ?: error("Unknown key $name")
                dispatch(KeyEvent(KeyEvent.ACTION_DOWN, code))
                pass(seconds.toDouble())
                dispatch(KeyEvent(KeyEvent.ACTION_UP, code))
            }
            key.startsWith("text:") -> KeyCharacterMap.load(KeyCharacterMap.VIRTUAL_KEYBOARD)
                    .getEvents(key.removePrefix("text:").toCharArray())
                    .forEach { dispatch(it) }
            else -> {
                val code = KEY_CODES[key.uppercase()] ?: error("Unknown key $key; use ${KEY_CODES.keys}, text:WORDS, wait:SECONDS or hold:KEY:SECONDS")
                dispatch(KeyEvent(KeyEvent.ACTION_DOWN, code))
                dispatch(KeyEvent(KeyEvent.ACTION_UP, code))
            }
        }
        settle()
    }

    /**
     * Waits out the splash, then moves the focus up into the menu and right along it to [name], which
     * opens its page (an auto-cycling hero may take the focus back, so UP is pressed again then).
     */
    fun openMenuPage(name: String) {
        waitOutSplash()
        var n = 0
        while (!describe().contains("focused: TextView > $name") && n++ < 40) {
            // A featured page's tab is a TextView: RIGHT along them; from "Log ind" or the profile above them, DOWN.
            press(describe().lines()[2].run { if (startsWith("focused: TextView >")) "RIGHT" else if (startsWith("focused: AppCompatTextView >")) "DOWN" else "UP" })
        }
    }

    private fun waitOutSplash() {
        var n = 0
        while (describe().contains("SplashFragment") && n++ < 60) press("wait:1")
    }

    /**
     * Presses [key] until the focused view shows [focused], at most [tries] times.
     */
    fun moveTo(key: String, focused: String, tries: Int = 8) {
        repeat(tries) { if (!describe().lines()[2].contains(focused)) press(key) }
    }

    /**
     * Signs in as a user does: the menu's "Log ind" (unless the sign-in is shown), the code shown
     * there approved through the stand-in backend's /stub/approve (for the account with [email]
     * when given, else its first), then "Start med at se"; the screen is left at "Hvem ser?" (an
     * account with one profile: at the home page, that profile picked).
     */
    fun signIn(email: String? = null) {
        waitOutSplash()
        if (!describe().contains("SignInFragment")) {
            var n = 0
            while (!describe().contains("focused: AppCompatTextView > Log ind") && n++ < 10) press("UP")
            press("ENTER")
        }
        val code = Regex("(?m)^  ([A-Z0-9]{6})$").find(describe())!!.groupValues[1]
        val api = URL(BuildConfig.API_URLS["stub"]!!)
        (URL("http://localhost:${api.port}/stub/approve?code=$code" + (email?.let { "&email=" + URLEncoder.encode(it, "UTF-8") } ?: "")).openConnection() as HttpURLConnection).run {
            check(responseCode in 200..299) { "approve $code: $responseCode" }
            disconnect()
        }
        var n = 0
        while (!describe().contains("Du er nu logget ind.") && n++ < 20) press("wait:1")
        press("ENTER")
    }

    private fun pass(seconds: Double) {
        val millis = (seconds * 1000).toLong()
        var waited = 0L
        while (waited < millis) {
            Thread.sleep(STEP_MILLIS)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(STEP_MILLIS))
            waited += STEP_MILLIS
        }
    }

    /**
     * A key goes to the window in front (a shown dialog, else the activity on top) through its view
     * root, as the input system delivers it: the window leaves touch mode and unhandled arrows move
     * the focus.
     */
    private fun dispatch(event: KeyEvent) {
        val dialogWindow = ShadowDialog.getShownDialogs().lastOrNull { it.isShowing }?.window
        if (dialogWindow != null && !dialogWindow.decorView.hasWindowFocus()) {
            // The window manager gives a shown dialog's window the focus; Robolectric's does not.
            Shadow.extract<ShadowViewRootImpl>(dialogWindow.decorView.viewRootImpl).callWindowFocusChanged(true)
        }
        val window = dialogWindow ?: top().window
        window.decorView.viewRootImpl.dispatchInputEvent(event)
        shadowOf(Looper.getMainLooper()).idle()
    }

    /**
     * Runs the main looper until the app's background work has answered and the screen has not
     * changed for a while, starting and finishing the activities the app asked for on the way.
     */
    private fun settle() {
        var last = ""
        var stableSteps = 0
        var steps = 0
        while (stableSteps < STABLE_STEPS && steps < MAX_STEPS) {
            Thread.sleep(STEP_MILLIS)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(STEP_MILLIS))
            followActivities()
            val now = if (activities.isEmpty()) "" else describe()
            // Settled: the screen unchanged for a while, and the in-process stand-in quiet as long.
            stableSteps = if (now == last && StubBackend.quietMillis() >= STABLE_STEPS * STEP_MILLIS) stableSteps + 1 else 0
            last = now
            steps++
        }
    }

    private fun followActivities() {
        if (activities.isEmpty()) return
        val shadow = shadowOf(top())
        val forResult = shadow.nextStartedActivityForResult
        // An activity started for a result is recorded as started too: it is taken from both.
        val started = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity.let { forResult?.intent ?: it }
        if (started != null && started.component != null) {
            start(started, forResult?.requestCode ?: -1)
            return
        }
        if (top().isFinishing) {
            val (finished, requestCode) = activities.removeLast()
            val finishedShadow = shadowOf(finished.get())
            finished.pause().stop().destroy()
            val previous = activities.lastOrNull()?.first ?: return
            previous.resume().windowFocusChanged(true)
            if (requestCode >= 0) {
                shadowOf(previous.get()).receiveResult(finished.intent, finishedShadow.resultCode, finishedShadow.resultIntent)
            }
        }
    }

    /**
     * What the screen shows: the activity on top, its visible fragments, the focused view and every
     * shown text (the focused one marked with "> "), dialogs included.
     */
    fun describe(): String {
        val activity = top()
        val lines = mutableListOf("activity: ${activity.javaClass.simpleName}")
        if (activity is FragmentActivity) {
            lines += "fragments: " + activity.supportFragmentManager.fragments
                    .filter { it.isVisible }.joinToString { describe(it) }
        }
        val focused = activity.window.decorView.findFocus()
        lines += "focused: " + (focused?.let { "${it.javaClass.simpleName} ${texts(it).joinToString(" ").ifEmpty { idName(it) }}" } ?: "none")
        val windows = listOf(activity.window.decorView) + ShadowDialog.getShownDialogs().filter { it.isShowing }.map { it.window!!.decorView }
        windows.forEach { window ->
            texts(window).forEach { lines += it }
        }
        return lines.joinToString("\n")
    }

    private fun describe(fragment: Fragment): String {
        val children = fragment.childFragmentManager.fragments.filter { it.isVisible }
        return fragment.javaClass.simpleName + if (children.isEmpty()) "" else children.joinToString(prefix = "[", postfix = "]") { describe(it) }
    }

    /**
     * The texts shown in a view tree, the focused view's marked with "> ".
     */
    private fun texts(view: View): List<String> {
        if (!view.isShown) return emptyList()
        val own = (view as? TextView)?.text?.toString()?.trim()?.takeIf { it.isNotEmpty() }
                ?.let { listOf((if (view.isFocused || view.hasFocus()) "> " else "  ") + it.replace('\n', ' ')) }
                ?: emptyList()
        return own + ((view as? ViewGroup)?.let { group -> (0 until group.childCount).flatMap { texts(group.getChildAt(it)) } } ?: emptyList())
    }

    private fun idName(view: View): String =
            if (view.id == View.NO_ID) "" else try { view.resources.getResourceEntryName(view.id) } catch (e: Exception) { "" }

    /**
     * Saves the screen, dialogs drawn over it, as a PNG.
     */
    fun saveScreen(file: File) {
        val root = top().window.decorView
        if (root.width == 0 || root.height == 0) return
        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        canvas.drawColor(Color.BLACK)
        root.draw(canvas)
        ShadowDialog.getShownDialogs().filter { it.isShowing }.forEach { dialog ->
            val dialogView = dialog.window!!.decorView
            canvas.save()
            canvas.translate(((root.width - dialogView.width) / 2).toFloat(), ((root.height - dialogView.height) / 2).toFloat())
            dialogView.draw(canvas)
            canvas.restore()
        }
        file.parentFile.mkdirs()
        FileOutputStream(file).use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }

    companion object {
        private const val API_URL_SETTING = "AXIS_API_URL"
        private const val DEVICE_ID = "0123456789abcdef"
        private const val STEP_MILLIS = 50L
        private const val STABLE_STEPS = 10
        private const val MAX_STEPS = 300
        private val KEY_CODES = mapOf(
                "UP" to KeyEvent.KEYCODE_DPAD_UP, "DOWN" to KeyEvent.KEYCODE_DPAD_DOWN,
                "LEFT" to KeyEvent.KEYCODE_DPAD_LEFT, "RIGHT" to KeyEvent.KEYCODE_DPAD_RIGHT,
                "ENTER" to KeyEvent.KEYCODE_DPAD_CENTER, "BACK" to KeyEvent.KEYCODE_BACK, "MENU" to KeyEvent.KEYCODE_MENU)
    }
}
