#!/usr/bin/env python3
"""Run by the build (build/aars.groovy) before compiling:
1. copies into target/selected the files of src/main/java that the Ant-style patterns of sources/*.txt
   match, less those of sources/left-out.txt (lines starting with # are comments), and the SDK
   stand-ins of stubs/sdk;
2. makes a copy of each AAR's resources that Debian's aapt (v1, API 29's framework) can read;
3. runs aapt: R classes for the app's package and the other R packages that the code names, into
   target/selected, and the resources package that Robolectric loads (target/resources.ap_);
4. writes com/android/tools/test_config.properties, which tells Robolectric where they are;
5. makes the view binding classes (and the older synthetic view accessors) that the code imports from the
   layouts of src/main/res/layout, and the classes of build/resource-classes.txt (R's nested classes under the names that the code reads)."""
import glob, os, re, shutil, subprocess, sys

ROOT = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
SRC = os.path.join(ROOT, "src/main/java")
TARGET = os.path.join(ROOT, "target")
FRAMEWORK = "/usr/share/android-framework-res/framework-res.apk"
APP_PACKAGE = "mx.com.tala"


def ant(pattern):
    out, i = "", 0
    while i < len(pattern):
        if pattern.startswith("**/", i):
            out, i = out + "(?:.*/)?", i + 3
        elif pattern.startswith("**", i):
            out, i = out + ".*", i + 2
        elif pattern[i] == "*":
            out, i = out + "[^/]*", i + 1
        elif pattern[i] == "?":
            out, i = out + "[^/]", i + 1
        else:
            out, i = out + re.escape(pattern[i]), i + 1
    return out


def patterns(path):
    lines = [l.strip() for l in open(path) if l.strip() and not l.lstrip().startswith("#")]
    return re.compile("|".join("(?:%s)" % ant(l) for l in lines) or "(?!)")


def select_sources():
    folder = os.path.join(ROOT, "sources")
    wanted = [patterns(os.path.join(folder, n)) for n in sorted(os.listdir(folder)) if n.endswith(".txt") and n != "left-out.txt"]
    left_out = patterns(os.path.join(folder, "left-out.txt"))
    out = os.path.join(TARGET, "selected")
    shutil.rmtree(out, ignore_errors=True)
    # Classes of files that have left the lists must not stay on the class path.
    shutil.rmtree(os.path.join(TARGET, "classes"), ignore_errors=True)
    chosen = []
    for folder_, _, files in os.walk(SRC):
        for name in files:
            rel = os.path.relpath(os.path.join(folder_, name), SRC)
            if name.endswith((".kt", ".java")) and any(p.fullmatch(rel) for p in wanted) and not left_out.fullmatch(rel):
                chosen.append(rel)
    for rel in chosen:
        os.makedirs(os.path.dirname(os.path.join(out, rel)), exist_ok=True)
        shutil.copy2(os.path.join(SRC, rel), os.path.join(out, rel))
    # stubs/sdk holds the stand-ins for outside SDKs that no registry serves (see README): all compiled.
    sdk = os.path.join(ROOT, "stubs/sdk")
    for folder_, _, files in os.walk(sdk):
        for name in files:
            if name.endswith((".kt", ".java")):
                rel = os.path.relpath(os.path.join(folder_, name), sdk)
                os.makedirs(os.path.dirname(os.path.join(out, rel)), exist_ok=True)
                shutil.copy2(os.path.join(folder_, name), os.path.join(out, rel))
    print(f"prepare: {len(chosen)} source files selected")
    return out, chosen


def framework_resources():
    dump = subprocess.run(["aapt", "dump", "resources", FRAMEWORK], capture_output=True, text=True).stdout
    return set(re.findall(r"spec resource 0x\w+ android:(\w+/\w+): flags=0x4", dump))


def normalise(src, dst, public):
    """Copies an AAR's res/ leaving out what aapt v1 cannot read: folders for API 30 and later, and
    entries that name framework resources or attributes that API 29 does not make public."""
    def unknown(m):
        return m.group(2) not in public and m.group(1) + "/" + m.group(2) not in public

    macros = {}
    for path in [os.path.join(f, n) for f, _, ns in os.walk(src) for n in ns if n.endswith(".xml")]:
        macros.update(re.findall(r'<macro name="(\w+)">([^<]*)</macro>', open(path, encoding="utf-8").read()))
    for folder, _, files in os.walk(src):
        rel = os.path.relpath(folder, src)
        if re.search(r"-v(3\d|[4-9]\d)\b", rel):
            continue
        for name in files:
            text_path = os.path.join(folder, name)
            out_path = os.path.join(dst, rel, name)
            os.makedirs(os.path.dirname(out_path), exist_ok=True)
            if not name.endswith(".xml"):
                shutil.copy2(text_path, out_path)
                continue
            text = open(text_path, encoding="utf-8").read()
            attrs = lambda n: ("attr/" + n) in public
            text = re.sub(r'\s*<macro name="\w+">[^<]*</macro>', "", text)
            while "@macro/" in text:
                text = re.sub(r"@macro/(\w+)", lambda m: macros[m.group(1)], text)
            text = re.sub(r'<id name="(\w+)"\s*/>', r'<item name="\1" type="id"/>', text)
            text = re.sub(r'<attr format="[^"]*" name="android:', '<attr name="android:', text)
            text = re.sub(r'<dimen name="(\w+)">([\d.]+%)</dimen>', r'<item name="\1" type="dimen" format="fraction">\2</item>', text)
            text = re.sub(r'<dimen name="(\w+)">([\d.]+)</dimen>', r'<item name="\1" type="dimen" format="float">\2</item>', text)
            if not rel.startswith("values"):
                text = text.replace('"@id/', '"@+id/')
            text = re.sub(r'\s*<item name="android:(\w+)"[^>]*>[^<]*</item>', lambda m: m.group(0) if attrs(m.group(1)) else "", text)
            text = re.sub(r'\s*<attr name="android:(\w+)"\s*/>', lambda m: m.group(0) if attrs(m.group(1)) else "", text)
            text = re.sub(r'\s+android:(\w+)="[^"]*"', lambda m: m.group(0) if attrs(m.group(1)) else "", text)
            text = re.sub(r'\s*<(\w+) name="[^"]*"[^>]*>\s*[@?]android:(?:(\w+)/)?(\w+)\s*</\1>',
                          lambda m: m.group(0) if (m.group(2) or "attr") + "/" + m.group(3) in public else "", text)
            open(out_path, "w", encoding="utf-8").write(text)


def resources(selected, chosen):
    public = framework_resources()
    res_dirs, packages = [], set()
    for line in open(os.path.join(TARGET, "aars.txt")):
        if not line.strip():
            continue
        scope, folder = line.rstrip("\n").split("\t")
        manifest = os.path.join(folder, "AndroidManifest.xml")
        if os.path.exists(manifest):
            m = re.search(r'package="([^"]+)"', open(manifest).read())
            if m and scope != "test":
                packages.add(m.group(1))
        res = os.path.join(folder, "res")
        if scope != "test" and os.path.isdir(res) and os.listdir(res):
            copy = os.path.join(TARGET, "aar-res", os.path.basename(folder))
            if not os.path.exists(copy):
                normalise(res, copy, public)
            res_dirs.append(copy)
    for rel in chosen:
        text = open(os.path.join(SRC, rel), encoding="utf-8", errors="replace").read()
        packages.update(re.findall(r"^import\s+([\w.]+)\.R\b", text, re.M))
    packages.discard(APP_PACKAGE)
    own = os.path.join(ROOT, "src/main/res")
    command = ["aapt", "package", "-f", "-m", "--auto-add-overlay", "--no-version-vectors",
               "-M", os.path.join(ROOT, "src/main/AndroidManifest.xml"), "-I", FRAMEWORK,
               "-J", selected, "-F", os.path.join(TARGET, "resources.ap_"), "--min-sdk-version", "24"]
    if packages:
        command += ["--extra-packages", ":".join(sorted(packages))]
    if os.path.isdir(own):
        command += ["-S", own]
    # aapt v1 knows no res/navigation: it skips that folder and reads each graph as an xml resource.
    navigation = glob.glob(os.path.join(own, "navigation", "*.xml"))
    if navigation:
        nav_res = os.path.join(TARGET, "nav-res")
        shutil.rmtree(nav_res, ignore_errors=True)
        shutil.copytree(os.path.join(own, "navigation"), os.path.join(nav_res, "xml"))
        command += ["-S", nav_res, "--ignore-assets", "!.svn:!.git:.*:<dir>_*:!CVS:!thumbs.db:!picasa.ini:!*.scc:*~:<dir>navigation"]
    for folder in res_dirs:
        command += ["-S", folder]
    assets = os.path.join(ROOT, "src/main/assets")
    if os.path.isdir(assets):
        command += ["-A", assets]
    done = subprocess.run(command, capture_output=True, text=True)
    if done.returncode:
        sys.stderr.write(done.stderr[-20000:])
        sys.exit("prepare: aapt failed")
    if navigation:  # R.navigation: the graphs' ids, as the Android build names them
        r_java = os.path.join(selected, APP_PACKAGE.replace(".", "/"), "R.java")
        r = open(r_java).read()
        names = {os.path.basename(n)[:-4] for n in navigation}
        xml_ids = re.findall(r"public static final int (\w+)=(0x[0-9a-f]+);", re.search(r"public static final class xml \{(.*?)\n    \}", r, re.S).group(1))
        body = "".join(f"\n        public static final int {n}={v};" for n, v in xml_ids if n in names)
        open(r_java, "w").write(r.replace("public static final class xml {", "public static final class navigation {" + body + "\n    }\n    public static final class xml {", 1))
    # API 29's framework has no android:lStar (API 31), so aapt leaves ColorStateListItem_android_lStar out; AndroidX
    # reads a colour's lightness through it: it reads the libraries' own lStar, as on the older platforms.
    for r_java in glob.glob(os.path.join(selected, "**", "R.java"), recursive=True):
        r = open(r_java).read()
        if "ColorStateListItem_lStar" in r and "ColorStateListItem_android_lStar" not in r:
            open(r_java, "w").write(re.sub(r"(public static final int ColorStateListItem_lStar\s*=\s*(\d+);)",
                                           r"\1\n        public static final int ColorStateListItem_android_lStar = \2;", r))
    print(f"prepare: R for {APP_PACKAGE} and {len(packages)} other packages, {len(res_dirs)} AAR resource folders")
    config = os.path.join(TARGET, "test-classes/com/android/tools/test_config.properties")
    os.makedirs(os.path.dirname(config), exist_ok=True)
    open(config, "w").write(
        f"android_merged_manifest={os.path.join(ROOT, 'src/main/AndroidManifest.xml')}\n"
        f"android_resource_apk={os.path.join(TARGET, 'resources.ap_')}\n"
        f"android_merged_assets={assets}\n"
        f"android_custom_package={APP_PACKAGE}\n")


VIEW_PACKAGE = {"View", "ViewGroup", "ViewStub", "SurfaceView", "TextureView"}


def camel(name, upper):
    words = [w for w in re.split(r"_+", name) if w]
    text = "".join(w[:1].upper() + w[1:] for w in words)
    return text if upper else text[:1].lower() + text[1:]


def bindings(selected, chosen):
    """The view binding classes that the Android build makes from layouts: for each
    PACKAGE.databinding.NameBinding that a chosen file imports and no source holds, and whose layout
    res/layout/name.xml exists, a class with a field for each view with an id and inflate/bind."""
    import xml.etree.ElementTree as ET
    android = "{http://schemas.android.com/apk/res/android}"
    layouts = os.path.join(ROOT, "src/main/res/layout")
    wanted = {}
    for rel in chosen:
        text = open(os.path.join(SRC, rel), encoding="utf-8", errors="replace").read()
        for m in re.finditer(r"^import\s+((?:[\w.]+\.)?databinding)\.(\w+Binding)\b", text, re.M):
            wanted.setdefault(m.group(2), set()).add(m.group(1))
    source_bindings = {}
    for folder, _, files in os.walk(SRC):
        if os.path.basename(folder) == "databinding":
            for f in files:
                if f.endswith("Binding.java") or f.endswith("Binding.kt"):
                    package = os.path.relpath(folder, SRC).replace(os.sep, ".")
                    source_bindings.setdefault(f.rsplit(".", 1)[0], package + "." + f.rsplit(".", 1)[0])
    # A layout that a wanted layout includes gets its binding too, in the same packages (as the Android
    # build makes one for every layout), unless the sources hold it.
    todo = list(wanted)
    while todo:
        name = todo.pop()
        path = os.path.join(layouts, re.sub(r"(?<!^)([A-Z])", r"_\1", name[:-len("Binding")]).lower() + ".xml")
        if not os.path.exists(path):
            continue
        for m in re.finditer(r'<include\b[^>]*?layout="@layout/(\w+)"', open(path, encoding="utf-8").read()):
            other = camel(m.group(1), True) + "Binding"
            if other in source_bindings or wanted.get(other, set()) >= wanted[name]:
                continue
            wanted.setdefault(other, set()).update(wanted[name])
            todo.append(other)
    made = 0
    for name, packages in sorted(wanted.items()):
        layout = re.sub(r"(?<!^)([A-Z])", r"_\1", name[:-len("Binding")]).lower()
        path = os.path.join(layouts, layout + ".xml")
        if not os.path.exists(path):
            continue
        root = ET.parse(path).getroot()
        def kind(tag):
            if "." in tag:
                return tag
            return ("android.view." if tag in VIEW_PACKAGE else "android.widget.") + tag
        fields = []
        for element in root.iter():
            ident = element.get(android + "id", "")
            if not ident.startswith("@+id/") and not ident.startswith("@id/"):
                continue
            ident = ident.split("/", 1)[1]
            if element.tag == "include":
                other = camel(element.get("layout").split("/", 1)[1], True) + "Binding"
                fields.append((camel(ident, False), other, ident, True))
            elif element.tag != "fragment":
                fields.append((camel(ident, False), kind(element.tag), ident, False))
        merge = root.tag == "merge"
        root_type = "android.view.View" if merge else kind(root.tag)
        for package in packages:
            if any(os.path.exists(os.path.join(SRC, package.replace(".", "/"), name + ext)) for ext in (".java", ".kt")):
                continue
            # An included layout's binding that this package neither holds nor has made stands in
            # another databinding package of the sources: name it there.
            def located(t):
                if package in wanted.get(t, ()) or any(os.path.exists(os.path.join(SRC, package.replace(".", "/"), t + ext)) for ext in (".java", ".kt")):
                    return t
                return source_bindings.get(t, t)
            fields = [(f, located(t) if include else t, ident, include) for f, t, ident, include in fields]
            lines = [f"package {package};", "", "// Made by the build from res/layout/" + layout + ".xml, as the Android build does.",
                     f"public final class {name} implements androidx.viewbinding.ViewBinding {{",
                     f"  public final {root_type} rootView;"]
            lines += [f"  public final {t} {f};" for f, t, _, _ in fields]
            params = ", ".join([f"{root_type} rootView"] + [f"{t} {f}" for f, t, _, _ in fields])
            lines += [f"  public {name}({params}) {{", "    this.rootView = rootView;"]
            lines += [f"    this.{f} = {f};" for f, _, _, _ in fields]
            lines += ["  }", "", f"  @Override public {root_type} getRoot() {{ return rootView; }}", ""]
            if merge:
                lines += [f"  public static {name} inflate(android.view.LayoutInflater inflater, android.view.ViewGroup parent) {{",
                          "    if (parent == null) throw new NullPointerException(\"parent\");",
                          f"    inflater.inflate(mx.com.tala.R.layout.{layout}, parent);",
                          "    return bind(parent);", "  }", ""]
            else:
                lines += [f"  public static {name} inflate(android.view.LayoutInflater inflater) {{",
                          "    return inflate(inflater, null, false);", "  }", "",
                          f"  public static {name} inflate(android.view.LayoutInflater inflater, android.view.ViewGroup parent, boolean attachToParent) {{",
                          f"    android.view.View root = inflater.inflate(mx.com.tala.R.layout.{layout}, parent, false);",
                          "    if (attachToParent) parent.addView(root);",
                          "    return bind(root);", "  }", ""]
            lines += [f"  public static {name} bind(android.view.View rootView) {{"]
            for f, t, ident, include in fields:
                lines += [f"    android.view.View {f}View = androidx.viewbinding.ViewBindings.findChildViewById(rootView, mx.com.tala.R.id.{ident});",
                          f"    if ({f}View == null && rootView.getId() == mx.com.tala.R.id.{ident}) {f}View = rootView;",
                          f"    if ({f}View == null) throw new NullPointerException(\"Missing required view with ID: \" + rootView.getResources().getResourceName(mx.com.tala.R.id.{ident}));"]
            args = ", ".join([f"({root_type}) rootView"] + [(f"{t}.bind({f}View)" if include else f"({t}) {f}View") for f, t, _, include in fields])
            lines += [f"    return new {name}({args});", "  }", "}", ""]
            out = os.path.join(selected, package.replace(".", "/"), name + ".java")
            os.makedirs(os.path.dirname(out), exist_ok=True)
            open(out, "w").write("\n".join(lines))
            made += 1
    print(f"prepare: {made} view binding classes made from layouts")


def synthetics(selected, chosen):
    """The view accessors that the Kotlin Android Extensions plugin made from layouts: for each
    kotlinx.android.synthetic.main.LAYOUT that a chosen file imports, a property for each view with an id,
    on Activity, Fragment and View, found by findViewById."""
    import xml.etree.ElementTree as ET
    android = "{http://schemas.android.com/apk/res/android}"
    wanted = set()
    for rel in chosen:
        text = open(os.path.join(SRC, rel), encoding="utf-8", errors="replace").read()
        wanted.update(re.findall(r"^import\s+kotlinx\.android\.synthetic\.main\.(\w+)\.", text, re.M))
    for layout in sorted(wanted):
        path = os.path.join(ROOT, "src/main/res/layout", layout + ".xml")
        lines = [f"package kotlinx.android.synthetic.main.{layout}", "",
                 f"// Made by the build from res/layout/{layout}.xml, as the Kotlin Android Extensions plugin did.", ""]
        for element in ET.parse(path).getroot().iter():
            ident = element.get(android + "id", "")
            if element.tag in ("include", "fragment", "merge") or not ident.startswith(("@+id/", "@id/")):
                continue
            ident, tag = ident.split("/", 1)[1], element.tag
            kind = tag if "." in tag else ("android.view." if tag in VIEW_PACKAGE else "android.widget.") + tag
            for receiver, finder in (("android.app.Activity", ""), ("androidx.fragment.app.Fragment", "view!!."), ("android.view.View", "")):
                lines.append(f"val {receiver}.{ident}: {kind} get() = {finder}findViewById<{kind}>(mx.com.tala.R.id.{ident})!!")
        out = os.path.join(selected, "kotlinx/android/synthetic/main", layout, "Views.kt")
        os.makedirs(os.path.dirname(out), exist_ok=True)
        open(out, "w").write("\n".join(lines) + "\n")
    print(f"prepare: {len(wanted)} synthetic view accessor files made from layouts")


def resource_classes(selected):
    """The classes of build/resource-classes.txt: each a copy of one nested class of the app's R."""
    r = open(os.path.join(selected, APP_PACKAGE.replace(".", "/"), "R.java")).read()
    bodies = dict(re.findall(r"public static final class (\w+) \{(.*?)\n    \}", r, re.S))
    made = 0
    for line in open(os.path.join(ROOT, "build/resource-classes.txt")):
        if not line.strip() or line.startswith("#"):
            continue
        name, kind = line.split()
        package, simple = name.rsplit(".", 1)
        if any(os.path.exists(os.path.join(SRC, package.replace(".", "/"), simple + ext)) for ext in (".java", ".kt")):
            continue
        out = os.path.join(selected, package.replace(".", "/"), simple + ".java")
        os.makedirs(os.path.dirname(out), exist_ok=True)
        open(out, "w").write(f"package {package};\n\n// Made by the build: the app's R.{kind} under the name that the code reads.\n"
                             f"public final class {simple} {{{bodies.get(kind, '')}\n}}\n")
        made += 1
    print(f"prepare: {made} resource classes made from R")


selected, chosen = select_sources()
resources(selected, chosen)
bindings(selected, chosen)
synthetics(selected, chosen)
resource_classes(selected)
