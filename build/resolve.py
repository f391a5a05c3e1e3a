#!/usr/bin/env python3
"""Resolves the libraries named in build/libraries.txt (group:artifact:version, one a line) to one flat,
consistent set (the highest version of each, as Gradle takes it) and writes it into pom.xml between the
resolved markers, each with its transitive dependencies excluded, so that Maven meets no version conflict.
AndroidX and other POMs often name a Kotlin-multiplatform root or an AAR as a jar: the Android variant
(-android) is taken where it exists, and the packaging is read from the repository."""
import os, re, sys, urllib.request, xml.etree.ElementTree as ET

REPO = "https://repo.maven.apache.org/maven2"
CACHE = os.path.expanduser("~/.m2/resolve-cache")
HERE = os.path.dirname(os.path.abspath(__file__))
NS = "{http://maven.apache.org/POM/4.0.0}"


def fetch(path):
    local = os.path.join(CACHE, path)
    if os.path.exists(local):
        return open(local, "rb").read() or None
    try:
        data = urllib.request.urlopen(REPO + "/" + path, timeout=60).read()
    except Exception:
        data = b""
    os.makedirs(os.path.dirname(local), exist_ok=True)
    open(local, "wb").write(data)
    return data or None


def exists(path):
    local = os.path.join(CACHE, path + ".exists")
    if not os.path.exists(local):
        try:
            urllib.request.urlopen(urllib.request.Request(REPO + "/" + path, method="HEAD"), timeout=60)
            found = "1"
        except Exception:
            found = ""
        os.makedirs(os.path.dirname(local), exist_ok=True)
        open(local, "w").write(found)
    return open(local).read() == "1"


def base(g, a, v, ext):
    return f"{g.replace('.', '/')}/{a}/{v}/{a}-{v}.{ext}"


def key(v):
    return [(0, int(p)) if p.isdigit() else (-1, p) for p in re.split(r"[.\-]", v)]


def pom(g, a, v):
    data = fetch(base(g, a, v, "pom"))
    if not data:
        return None
    root = ET.fromstring(re.sub(rb'xmlns="[^"]+"', b'xmlns="http://maven.apache.org/POM/4.0.0"', data, count=1))
    t = lambda e, n: (e.findtext(NS + n) or "").strip() if e is not None else ""
    props = {"project.version": v, "version": v, "project.groupId": g}
    managed = {}
    parent = root.find(NS + "parent")
    if parent is not None:
        pp = pom(t(parent, "groupId"), t(parent, "artifactId"), t(parent, "version"))
        if pp:
            props.update(pp["props"]); managed.update(pp["managed"])
        props["project.parent.version"] = t(parent, "version")
    props.update({"project.version": v, "version": v, "project.groupId": g})
    for p in root.find(NS + "properties") or []:
        props[p.tag.replace(NS, "")] = (p.text or "").strip()
    sub = lambda s: re.sub(r"\$\{([^}]+)\}", lambda m: props.get(m.group(1), m.group(0)), s)
    for d in root.findall(f"{NS}dependencyManagement/{NS}dependencies/{NS}dependency"):
        managed[(sub(t(d, "groupId")), t(d, "artifactId"))] = sub(t(d, "version"))
        if t(d, "scope") == "import":
            managed.update((pom(sub(t(d, "groupId")), t(d, "artifactId"), sub(t(d, "version"))) or {"managed": {}})["managed"])
    deps = []
    for d in root.findall(f"{NS}dependencies/{NS}dependency"):
        if t(d, "scope") in ("test", "provided", "system") or t(d, "optional") == "true":
            continue
        dg, da = sub(t(d, "groupId")), sub(t(d, "artifactId"))
        dv = sub(t(d, "version")) or managed.get((dg, da), "")
        dv = re.sub(r"^[\[(]([^,\])]*).*$", r"\1", dv)
        if dv:
            deps.append((dg, da, dv))
    return {"props": props, "managed": managed, "deps": deps, "packaging": sub(t(root, "packaging")) or "jar"}


PINNED = {}
NODEPS = set()  # "nodeps g:a:v" lines: a library whose own dependencies are not followed


def resolve(roots):
    chosen, todo = {}, list(roots)
    while todo:
        g, a, v = todo.pop()
        v = PINNED.get((g, a), v)
        if g.startswith("androidx.") and not a.endswith("-android") and ((g, a + "-android") in chosen or exists(base(g, a + "-android", v, "pom"))):
            a += "-android"
        if (g, a) in chosen and key(chosen[(g, a)][0]) >= key(v):
            continue
        p = pom(g, a, v)
        if p is None:
            print(f"not found: {g}:{a}:{v}", file=sys.stderr)
            continue
        chosen[(g, a)] = (v, p)
        if (g, a) not in NODEPS:
            todo.extend(p["deps"])
    return chosen


def main():
    lines = [l.split("#")[0].split() for l in open(os.path.join(HERE, "libraries.txt"))]
    roots = [(l[-1].split(":"), l[0] == "test") for l in lines if l and l[0] != "pin"]
    NODEPS.update(tuple(l[1].split(":")[:2]) for l in lines if l and l[0] == "nodeps")
    PINNED.update({tuple(l[1].split(":")[:2]): l[1].split(":")[2] for l in lines if l and l[0] == "pin"})
    main_set = resolve([r for r, test in roots if not test])
    chosen = resolve([r for r, test in roots])
    rows = []
    for (g, a), (v, p) in sorted(chosen.items()):
        if p["packaging"] == "pom" or (g, a + "-android") in chosen or (g, a + "-jvm") in chosen:
            continue
        ext = "aar" if p["packaging"] == "aar" or not exists(base(g, a, v, "jar")) else "jar"
        if ext == "aar" and not exists(base(g, a, v, "aar")):
            continue
        typ = "<type>aar</type>" if ext == "aar" else ""
        scope = "" if (g, a) in main_set else "<scope>test</scope>"
        rows.append(f"    <dependency><groupId>{g}</groupId><artifactId>{a}</artifactId><version>{v}</version>{typ}{scope}"
                    f"<exclusions><exclusion><groupId>*</groupId><artifactId>*</artifactId></exclusion></exclusions></dependency>")
    path = os.path.join(HERE, "..", "pom.xml")
    text = open(path).read()
    text = re.sub(r"(<!-- resolved:begin -->\n).*?(\s*<!-- resolved:end -->)", lambda m: m.group(1) + "\n".join(rows) + m.group(2), text, flags=re.S)
    open(path, "w").write(text)
    print(f"{len(rows)} libraries")


main()
