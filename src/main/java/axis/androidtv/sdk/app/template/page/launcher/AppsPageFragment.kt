package axis.androidtv.sdk.app.template.page.launcher

import axis.androidtv.sdk.app.template.page.CategoryFragment

/**
 * The apps page of the launcher: its rows are the grid of every app installed on the device
 * (ATV_LAUNCHER_APPS) and the rows of apps and games (ATV1, ATV2), whose tiles come from the
 * device's launcher apps loader rather than from the backend; ENTER on a tile starts the app.
 * The page loads, shows and takes focus like a category page, and BACK from further down the grid
 * goes back to its first row before it leaves the page.
 */
class AppsPageFragment : CategoryFragment()
