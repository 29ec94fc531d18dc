#!/usr/bin/env python3
"""Does the Android build steps that Maven has no plugin for (run by the pom in generate-sources).

1. Unpacks each AAR's classes.jar and libs/*.jar into target/classes (test AARs into target/test-classes).
2. Copies each AAR's res/ into target/aar-res, filtered so that Debian's aapt 1 reads it.
3. Pins the ids of the first commit's hand-written R classes with a generated values/public.xml.
4. Runs aapt: R.java for the app's packages, R.txt and the resource package resources.ap_.
5. Writes each library's R class from its R.txt with the app's final ids.
6. Writes test_config.properties so that Robolectric finds the manifest and resources.
"""
import os, re, shutil, subprocess, sys, zipfile

ROOT = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
T = sys.argv[1] if len(sys.argv) > 1 else os.path.join(ROOT, "target")
APP_PACKAGE = "axis.androidtv.sdk.app"
EXTRA_PACKAGES = ["axis.android.sdk.client", "axis.android.sdk.uicomponents", "axis.android.sdk.chromecast",
                  "axis.android.sdk.player", "axis.android.sdk.dr.shared", "axis.android.sdk.common"]
# R classes that the first commit holds by hand: they stay the only copies, and their ids are pinned.
HAND_WRITTEN_R = {"androidx.recyclerview": "androidx/recyclerview/R.java",
                  "androidx.lifecycle.runtime": "androidx/lifecycle/runtime/R.java",
                  "com.npaw.youbora.lib6.utils.youboraconfigutils": "com/npaw/youbora/lib6/utils/youboraconfigutils/R.java"}
PINNABLE = {"id", "dimen", "color", "array"}
FRAMEWORK_RES = "/usr/share/android-framework-res/framework-res.apk"
ANDROID_LSTAR = 0x01010647  # android.R.attr.lStar (API 31), unknown to aapt 1


def unpack_aars(src, classes_dir):
    aars = []
    if not os.path.isdir(src):
        return aars
    for name in sorted(os.listdir(src)):
        if not name.endswith(".aar"):
            continue
        out = os.path.join(T, "aar", name[:-4])
        aar = os.path.join(src, name)
        if not os.path.isdir(out) or os.path.getmtime(out) < os.path.getmtime(aar):
            shutil.rmtree(out, ignore_errors=True)
            zipfile.ZipFile(aar).extractall(out)
        jars = [os.path.join(out, "classes.jar")]
        libs = os.path.join(out, "libs")
        if os.path.isdir(libs):
            jars += [os.path.join(libs, j) for j in sorted(os.listdir(libs)) if j.endswith(".jar")]
        for jar in jars:
            if os.path.exists(jar):
                with zipfile.ZipFile(jar) as z:
                    for e in z.namelist():
                        if e.endswith(".class") or e.endswith(".kotlin_module"):
                            if not e.startswith("META-INF/versions/"):
                                z.extract(e, classes_dir)
        aars.append(out)
    return aars


def manifest_package(aar_dir):
    m = os.path.join(aar_dir, "AndroidManifest.xml")
    if not os.path.exists(m):
        return None
    found = re.search(r'package="([^"]+)"', open(m, encoding="utf-8").read())
    return found.group(1) if found else None


def filter_values(text):
    text = re.sub(r"<id\s+name=", '<item type="id" name=', text)
    text = re.sub(r'<attr\s+format="[^"]*"\s+name="android:', '<attr name="android:', text)
    text = re.sub(r'(<attr\s+name="android:[^"]+")\s+format="[^"]*"', r"\1", text)
    text = re.sub(r'<dimen\s+name="([^"]+)">([^<]*%)</dimen>', r'<item name="\1" type="dimen">\2</item>', text)
    text = re.sub(r'<item\s+name="android:lStar"[^>]*>[^<]*</item>', "", text)
    text = re.sub(r'<attr\s+name="android:lStar"\s*/>', "", text)
    return text


def copy_res(aar_dir):
    res = os.path.join(aar_dir, "res")
    if not os.path.isdir(res):
        return None
    out = os.path.join(T, "aar-res", os.path.basename(aar_dir))
    shutil.rmtree(out, ignore_errors=True)
    for folder in os.listdir(res):
        version = re.search(r"-v(\d+)$", folder)
        if version and int(version.group(1)) > 29:
            continue
        for f in os.listdir(os.path.join(res, folder)):
            src = os.path.join(res, folder, f)
            dst = os.path.join(out, folder, f)
            os.makedirs(os.path.dirname(dst), exist_ok=True)
            if f.endswith(".xml"):
                text = open(src, encoding="utf-8").read()
                text = filter_values(text) if folder.startswith("values") else text.replace('"@id/', '"@+id/')
                open(dst, "w", encoding="utf-8").write(text)
            else:
                shutil.copyfile(src, dst)
    return out if os.path.isdir(out) else None


def pinned_res():
    out = os.path.join(T, "pinned-res", "values")
    os.makedirs(out, exist_ok=True)
    lines = []
    for path in HAND_WRITTEN_R.values():
        java = open(os.path.join(ROOT, "src/main/java", path), encoding="utf-8").read()
        for cls in re.finditer(r"static final class (\w+) \{(.*?)\n\s*\}", java, re.S):
            if cls.group(1) not in PINNABLE:
                continue
            for name, value in re.findall(r"static final int (\w+) = (\d+);", cls.group(2)):
                if cls.group(1) == "id":
                    lines.append(f'  <item type="id" name="{name}"/>')
                lines.append(f'  <public type="{cls.group(1)}" name="{name}" id="0x{int(value):08x}"/>')
    open(os.path.join(out, "public.xml"), "w").write("<resources>\n" + "\n".join(lines) + "\n</resources>\n")
    return os.path.dirname(out)


def read_r_txt(path):
    symbols = {}
    for line in open(path):
        parts = line.split(" ", 3)
        if len(parts) == 4:
            symbols[(parts[1], parts[2])] = (parts[0], parts[3].strip())
    return symbols


def restore_lstar(symbols, app_symbols):
    """aapt 1 drops android:lStar (API 31) from styleables; a library that reads it (androidx.core's
    ColorStateListItem) gets its styleable back with the framework id, the attrs kept sorted."""
    restored = {}
    for (rtype, name) in symbols:
        styleable = name[:-len("_android_lStar")]
        if rtype != "styleable" or not name.endswith("_android_lStar") or (rtype, name) in app_symbols \
                or ("styleable", styleable) not in app_symbols:
            continue
        ids = [int(v, 16) for v in re.findall(r"0x[0-9a-f]+", app_symbols[("styleable", styleable)][1])]
        names = {int(app_symbols[("styleable", n)][1]): n for (t, n) in app_symbols
                 if t == "styleable" and n.startswith(styleable + "_") and ("styleable", n) in symbols
                 and app_symbols[("styleable", n)][0] == "int"}
        by_id = {ids[i]: n for i, n in names.items()}
        by_id[ANDROID_LSTAR] = name
        ordered = sorted(by_id)
        restored[("styleable", styleable)] = ("int[]", "{ " + ", ".join(f"0x{i:08x}" for i in ordered) + " }")
        for index, attr in enumerate(ordered):
            restored[("styleable", by_id[attr])] = ("int", str(index))
    return restored


def write_library_r(package, symbols, app_symbols, gen):
    app_symbols = {**app_symbols, **restore_lstar(symbols, app_symbols)}
    by_type = {}
    for (rtype, name) in sorted(symbols):
        if (rtype, name) in app_symbols:
            kind, value = app_symbols[(rtype, name)]
            by_type.setdefault(rtype, []).append(f"    public static final {kind} {name} = {value};")
    out = [f"package {package};", "", "public final class R {"]
    for rtype, fields in sorted(by_type.items()):
        out += [f"  public static final class {rtype} {{"] + fields + ["  }"]
    out.append("}")
    path = os.path.join(gen, package.replace(".", "/"), "R.java")
    os.makedirs(os.path.dirname(path), exist_ok=True)
    open(path, "w").write("\n".join(out) + "\n")


def main():
    classes = os.path.join(T, "classes")
    test_classes = os.path.join(T, "test-classes")
    os.makedirs(classes, exist_ok=True)
    os.makedirs(test_classes, exist_ok=True)
    aars = unpack_aars(os.path.join(T, "aars"), classes)
    unpack_aars(os.path.join(T, "test-aars"), test_classes)

    res_dirs = [d for d in (copy_res(a) for a in aars) if d]
    manifest = os.path.join(ROOT, "src/main/AndroidManifest.xml")
    gen = os.path.join(T, "generated-sources", "r")
    rdir = os.path.join(T, "r")
    shutil.rmtree(gen, ignore_errors=True)
    os.makedirs(gen)
    os.makedirs(rdir, exist_ok=True)
    assets = os.path.join(ROOT, "src/main/assets")
    cmd = ["aapt", "package", "-f", "-m", "--auto-add-overlay", "--no-version-vectors", "-M", manifest,
           "-I", FRAMEWORK_RES, "-S", pinned_res(), "-S", os.path.join(ROOT, "src/main/res")]
    for d in res_dirs:
        cmd += ["-S", d]
    if os.path.isdir(assets):
        cmd += ["-A", assets]
    cmd += ["--custom-package", APP_PACKAGE, "--extra-packages", ":".join(EXTRA_PACKAGES), "-J", gen,
            "--output-text-symbols", rdir, "-F", os.path.join(rdir, "resources.ap_")]
    result = subprocess.run(cmd, capture_output=True, text=True)
    if result.returncode != 0:
        sys.stderr.write(result.stderr)
        sys.exit(result.returncode)

    app_symbols = read_r_txt(os.path.join(rdir, "R.txt"))
    libraries = {}
    for a in aars:
        package = manifest_package(a)
        r_txt = os.path.join(a, "R.txt")
        if package and os.path.exists(r_txt) and package not in HAND_WRITTEN_R and package != APP_PACKAGE:
            libraries.setdefault(package, {}).update(read_r_txt(r_txt))
    for package, symbols in libraries.items():
        write_library_r(package, symbols, app_symbols, gen)

    config = os.path.join(test_classes, "com/android/tools/test_config.properties")
    os.makedirs(os.path.dirname(config), exist_ok=True)
    open(config, "w").write(
        f"android_merged_manifest={manifest}\n"
        f"android_resource_apk={os.path.join(rdir, 'resources.ap_')}\n"
        f"android_merged_assets={assets}\n"
        f"android_custom_package={APP_PACKAGE}\n")


if __name__ == "__main__":
    main()
