/*
 * Builds the app's resource table and R classes for a Maven build. main reads four paths (project
 * dir, build dir, the android-all jar and framework-res.apk), clears target/aapt, unpacks AAR
 * classes and rewritten library res, and inlines library macros. It then pins the app's ids
 * through a generated public.xml and builds an extras apk of framework names missing from
 * framework-res.apk. Last it runs aapt over the app and library res, moves each generated R.java
 * under generated-sources/aapt, and writes the test properties. The static base, target and work
 * fields are set at the top of main and read by every helper, so the helpers only work after main
 * has set them.
 */
import java.io.*;
import java.lang.reflect.Field;
import java.net.URL;
import java.net.URLClassLoader;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import java.util.stream.*;
import java.util.zip.*;

/**
 * The Android part of the Maven build, run by exec-maven-plugin as `java buildsrc/AndroidResources.java
 * basedir target android-all.jar framework-res.apk`:
 * 1. unpacks the classes of the AARs (copied to target/aar/main and target/aar/test) into target/classes
 *    and target/test-classes, and copies their res/ with the rewrites Debian's aapt v1 needs;
 * 2. pins the ids of the given R.java files through a public.xml (every type but anim and attr,
 *    which aapt v1 can't place where they were);
 * 3. adds the framework resources newer than framework-res.apk (API 29) that the libraries use, with
 *    their real ids read from android-all;
 * 4. runs aapt: one resource table, R of the app's six packages and of each library;
 * 5. writes Robolectric's test_config.properties so tests inflate the real resources.
 */
public class AndroidResources {
    /**
     * Each package gets its own R through --extra-packages, and writePublicXml reads each one's
     * checked-in R.java in this order. Because pins use putIfAbsent, a type/name in two packages
     * keeps the id from the earlier package.
     */
    static final String[] APP_PACKAGES = {"com.telsalia.base", "com.telsalia.chat", "com.telsalia.game",
            "com.telsalia.more", "com.telsalia.store", "com.telsalia.task"};
    /**
     * styleable is skipped because its int fields are array indexes rather than resource ids, yet
     * they would still match the field pattern.
     */
    static final Set<String> UNPINNED = Set.of("anim", "attr", "styleable");

    /**
     * base is the project directory, target the build output and work target/aapt, the scratch
     * directory that every step writes under.
     */
    static Path base, target, work;

    public static void main(String[] args) throws Exception {
        base = Paths.get(args[0]);
        target = Paths.get(args[1]);
        Path androidAll = Paths.get(args[2]);
        Path frameworkRes = Paths.get(args[3]);
        work = target.resolve("aapt");
        // Clearing work first keeps lib-res, extras or R files from an earlier run out of this
        // aapt run.
        deleteTree(work);
        Files.createDirectories(work);

        List<Path> libRes = new ArrayList<>();
        Set<String> libPackages = new TreeSet<>();
        // Holds the file names of the main AARs. A test AAR with the same name is skipped, since
        // its classes already sit in target/classes, which the test classpath includes.
        Set<String> mainAars = new HashSet<>();
        for (Path aar : list(target.resolve("aar/main"))) {
            mainAars.add(aar.getFileName().toString());
            unpackAar(aar, target.resolve("classes"), libRes, libPackages);
        }
        for (Path aar : list(target.resolve("aar/test"))) {
            if (!mainAars.contains(aar.getFileName().toString())) {
                // Test AARs pass null lists, so their res and manifest are ignored and only their
                // jars are unpacked into test-classes.
                unpackAar(aar, target.resolve("test-classes"), null, null);
            }
        }
        // This has to run after every AAR is unpacked and before newerFrameworkNames and aapt,
        // because both read the library res files it edits.
        inlineMacros(libRes);

        Path appRes = work.resolve("app-res");
        copyTree(base.resolve("src/main/res"), appRes);
        // public.xml goes into the copy, so src/main/res itself is never changed.
        writePublicXml(appRes);

        // The extras apk is passed to aapt with -I before framework-res.apk, so the newer
        // framework names resolve to their real ids.
        Path extrasApk = buildExtras(newerFrameworkNames(libRes, frameworkRes), androidAll);
        Path gen = target.resolve("generated-sources/aapt");
        deleteTree(gen);
        Files.createDirectories(gen);
        // The app res is the first -S, so its resources take precedence over library ones of the
        // same name. --auto-add-overlay lets the library dirs add new resources instead of only
        // overriding existing ones, and -m makes aapt create package folders under -J.
        List<String> cmd = new ArrayList<>(List.of("aapt", "package", "-f", "-m", "--auto-add-overlay",
                "-M", base.resolve("src/main/AndroidManifest.xml").toString(), "-S", appRes.toString()));
        for (Path r : libRes) {
            cmd.add("-S");
            cmd.add(r.toString());
        }
        // The library packages come first, sorted because they come from a TreeSet, followed by
        // the app packages; aapt writes one R.java per package.
        List<String> packages = new ArrayList<>(libPackages);
        packages.addAll(Arrays.asList(APP_PACKAGES));
        cmd.addAll(List.of("--extra-packages", String.join(":", packages),
                "-I", extrasApk.toString(), "-I", frameworkRes.toString(),
                "-F", target.resolve("resources.ap_").toString(), "-J", work.resolve("r").toString()));
        Files.createDirectories(work.resolve("r"));
        run(cmd);
        // Each R goes to a folder named by its package, so that the compiler's exclude of the given
        // com/telsalia/*/R.java files (the pin list) doesn't reach the generated ones.
        try (Stream<Path> s = Files.walk(work.resolve("r"))) {
            // The stream is cast to an Iterable so the IOException from Files.move can propagate
            // out of the loop.
            for (Path r : (Iterable<Path>) s.filter(f -> f.toString().endsWith(".java"))::iterator) {
                // The path relative to r becomes a dotted folder name. For example
                // r/com/telsalia/chat/R.java moves to gen/com.telsalia.chat/R.java.
                String pkg = work.resolve("r").relativize(r.getParent()).toString().replace(File.separatorChar, '.');
                Files.createDirectories(gen.resolve(pkg));
                Files.move(r, gen.resolve(pkg).resolve("R.java"));
            }
        }

        // The properties point to the resources.ap_ that aapt produced above and to the source
        // manifest, not a merged copy.
        Path config = target.resolve("test-classes/com/android/tools/test_config.properties");
        Files.createDirectories(config.getParent());
        Files.writeString(config, "android_resource_apk=" + target.resolve("resources.ap_") + "\n"
                + "android_merged_manifest=" + base.resolve("src/main/AndroidManifest.xml") + "\n"
                + "android_custom_package=com.telsalia.more\n");
    }

    // ---- AARs ----

    static void unpackAar(Path aar, Path classesDir, List<Path> libRes, Set<String> libPackages) throws IOException {
        // The AAR's file name without .aar names its folder under lib-res, so each AAR gets its
        // own -S directory.
        String name = aar.getFileName().toString().replaceAll("\\.aar$", "");
        Path resDir = work.resolve("lib-res").resolve(name);
        boolean hasRes = false;
        try (ZipFile zip = new ZipFile(aar.toFile())) {
            for (ZipEntry e : Collections.list(zip.entries())) {
                String n = e.getName();
                if (e.isDirectory()) {
                    continue;
                }
                // classes.jar and every jar under libs/ are unpacked with REPLACE_EXISTING. AARs
                // are processed in sorted name order, so when two AARs hold the same class file,
                // the later one by name wins.
                if (n.equals("classes.jar") || (n.startsWith("libs/") && n.endsWith(".jar"))) {
                    try (InputStream in = zip.getInputStream(e)) {
                        unzip(in, classesDir);
                    }
                } else if (libRes != null && n.startsWith("res/")) {
                    hasRes = true;
                    // substring(4) strips "res/", so res/layout/a.xml is written to
                    // lib-res/<name>/layout/a.xml.
                    Path out = resDir.resolve(n.substring(4));
                    Files.createDirectories(out.getParent());
                    byte[] data = zip.getInputStream(e).readAllBytes();
                    if (n.endsWith(".xml")) {
                        // rewrite receives the output path because it chooses its rules from the
                        // name of the parent folder.
                        data = rewrite(out, new String(data, StandardCharsets.UTF_8)).getBytes(StandardCharsets.UTF_8);
                    }
                    Files.write(out, data);
                } else if (libPackages != null && n.equals("AndroidManifest.xml")) {
                    // Only the first package="..." in the manifest is taken; a manifest without
                    // one adds no package.
                    String m = new String(zip.getInputStream(e).readAllBytes(), StandardCharsets.UTF_8);
                    Matcher pm = Pattern.compile("package=\"([^\"]+)\"").matcher(m);
                    if (pm.find()) {
                        libPackages.add(pm.group(1));
                    }
                }
            }
        }
        // Only AARs that had at least one res entry add a -S directory.
        if (hasRes) {
            libRes.add(resDir);
        }
    }

    /**
     * The caller owns the input and closes it. The ZipInputStream walks the jar entry by entry,
     * and Files.copy reads only up to the end of the current entry.
     */
    static void unzip(InputStream jar, Path dir) throws IOException {
        ZipInputStream zin = new ZipInputStream(jar);
        for (ZipEntry e; (e = zin.getNextEntry()) != null; ) {
            if (e.isDirectory() || e.getName().startsWith("META-INF/")) {
                continue;
            }
            Path out = dir.resolve(e.getName());
            Files.createDirectories(out.getParent());
            Files.copy(zin, out, StandardCopyOption.REPLACE_EXISTING);
        }
    }

    /** The rewrites that make library res readable by aapt v1. */
    static String rewrite(Path file, String xml) {
        // A parent folder name starting with "values" also covers qualified folders such as
        // values-v21 or values-night.
        boolean values = file.getParent().getFileName().toString().startsWith("values");
        if (!values) {
            // In layouts and other non-values files, "@id/x becomes "@+id/x, so aapt creates an id
            // the first time it sees it instead of requiring a prior definition.
            return xml.replace("\"@id/", "\"@+id/");
        }
        // For example, <id name="x"/> becomes <item type="id" name="x"/>.
        xml = xml.replaceAll("<id name=\"([^\"]+)\"\\s*/>", "<item type=\"id\" name=\"$1\"/>");
        // This and the next line cover both attribute orders and drop format only from redeclared
        // android: attrs; attrs with other names keep their format.
        xml = xml.replaceAll("<attr name=\"(android:[^\"]+)\" format=\"[^\"]*\"", "<attr name=\"$1\"");
        xml = xml.replaceAll("<attr format=\"[^\"]*\" name=\"(android:[^\"]+)\"", "<attr name=\"$1\"");
        // For example, <dimen name="w">50%</dimen> becomes <item name="w" type="dimen"
        // format="fraction">50%</item>. Only digits and dots may come before the %.
        xml = xml.replaceAll("<dimen name=\"([^\"]+)\">([0-9.]+%)</dimen>",
                "<item name=\"$1\" type=\"dimen\" format=\"fraction\">$2</item>");
        return xml;
    }

    /** aapt v1 knows no &lt;macro&gt;: each @macro/ use gets the macro's value. */
    static void inlineMacros(List<Path> libRes) throws IOException {
        // One map serves every library, so a macro defined in one AAR also resolves in another. If
        // a name is defined twice, the definition read last wins.
        Map<String, String> macros = new HashMap<>();
        // A value cannot contain '<'. The trailing \s* also removes the whitespace after a
        // definition when it is stripped.
        Pattern def = Pattern.compile("<macro name=\"([^\"]+)\">([^<]*)</macro>\\s*");
        List<Path> files = new ArrayList<>();
        for (Path r : libRes) {
            try (Stream<Path> s = Files.walk(r)) {
                s.filter(f -> f.toString().endsWith(".xml")).forEach(files::add);
            }
        }
        // The first pass collects and strips every definition before any use is replaced, so a use
        // whose macro is defined in a later file still resolves.
        for (Path f : files) {
            String x = Files.readString(f);
            Matcher m = def.matcher(x);
            boolean found = false;
            while (m.find()) {
                macros.put(m.group(1), m.group(2).trim());
                found = true;
            }
            if (found) {
                Files.writeString(f, def.matcher(x).replaceAll(""));
            }
        }
        // If no file defines a macro, the second pass is skipped.
        if (macros.isEmpty()) {
            return;
        }
        // A macro name may contain letters, digits, '_' and '.'. For example, @macro/m_size is
        // replaced by the trimmed text that its macro defines.
        Pattern use = Pattern.compile("@macro/([A-Za-z0-9_.]+)");
        for (Path f : files) {
            String x = Files.readString(f);
            if (x.contains("@macro/")) {
                // quoteReplacement keeps any $ or \ in a macro value literal in the replaced text.
                Files.writeString(f, use.matcher(x).replaceAll(m -> Matcher.quoteReplacement(macros.get(m.group(1)))));
            }
        }
    }

    // ---- pinned ids ----

    static void writePublicXml(Path appRes) throws IOException {
        // Only names the app's own res defines can be pinned; names defined only by libraries get
        // whatever ids aapt assigns them.
        Map<String, Set<String>> defined = definedNames(appRes);
        Map<String, String> styleNames = new HashMap<>();
        // R fields spell dots as underscores, so Theme_App_Dark is mapped back to the style name
        // Theme.App.Dark.
        for (String s : defined.getOrDefault("style", Set.of())) {
            styleNames.put(s.replace('.', '_'), s);
        }
        Pattern cls = Pattern.compile("static final class (\\w+)");
        // Only lines of the form "public static int name = decimal;" match, so hex values or final
        // fields are not read.
        Pattern field = Pattern.compile("public static int (\\w+) = (\\d+);");
        // The keys are "type/name", so the TreeMap writes public.xml sorted by type and then name.
        Map<String, String> pins = new TreeMap<>();
        for (String pkg : APP_PACKAGES) {
            Path r = base.resolve("src/main/java").resolve(pkg.replace('.', '/')).resolve("R.java");
            if (!Files.exists(r)) {
                continue;
            }
            String type = null;
            // type follows the most recent "static final class X" line, so each field is read as
            // belonging to the class declared above it.
            for (String line : Files.readAllLines(r)) {
                Matcher c = cls.matcher(line);
                if (c.find()) {
                    type = c.group(1);
                    continue;
                }
                Matcher f = field.matcher(line);
                // A field is skipped if it comes before any class, belongs to an unpinned type, or
                // does not match the field pattern.
                if (type == null || UNPINNED.contains(type) || !f.find()) {
                    continue;
                }
                String name = f.group(1);
                // A style field maps back to its dotted name, or to null when the app has no such
                // style. For any other type, the name is kept only if the app res defines it; a
                // null name is never pinned.
                if (type.equals("style")) {
                    name = styleNames.get(name);
                } else if (!defined.getOrDefault(type, Set.of()).contains(name)) {
                    name = null;
                }
                if (name != null) {
                    // The decimal value is written as eight hex digits. For example, 2131034112
                    // becomes 0x7f050000.
                    pins.putIfAbsent(type + "/" + name,
                            String.format("0x%08x", Long.parseLong(f.group(2))));
                }
            }
        }
        StringBuilder sb = new StringBuilder("<?xml version=\"1.0\" encoding=\"utf-8\"?>\n<resources>\n");
        // The key is split at its first slash, so "layout/main" gives type "layout" and name
        // "main".
        pins.forEach((k, id) -> {
            int slash = k.indexOf('/');
            sb.append("  <public type=\"").append(k, 0, slash).append("\" name=\"")
                    .append(k.substring(slash + 1)).append("\" id=\"").append(id).append("\"/>\n");
        });
        sb.append("</resources>\n");
        // The app res may have no values folder, so it is created before public.xml is written.
        Files.createDirectories(appRes.resolve("values"));
        Files.writeString(appRes.resolve("values/public.xml"), sb.toString());
    }

    /** Names defined in res: file resources by file name, value resources by their tags. */
    static Map<String, Set<String>> definedNames(Path res) throws IOException {
        // The type comes from the folder name before its first '-': drawable-hdpi gives "drawable"
        // and values-v21 gives "values".
        Map<String, Set<String>> names = new HashMap<>();
        // string-array appears before string in the alternation, so "<string-array" matches as a
        // whole rather than as "string" followed by a word boundary. Group 2 captures the tag's
        // attributes.
        Pattern tag = Pattern.compile("<(color|dimen|string-array|integer-array|string|style|bool|integer|array|plurals|item)\\b([^>]*)>");
        Pattern nameAttr = Pattern.compile("name=\"([^\"]+)\"");
        Pattern typeAttr = Pattern.compile("type=\"([^\"]+)\"");
        for (Path dir : list(res)) {
            String dn = dir.getFileName().toString();
            String type = dn.split("-")[0];
            for (Path f : list(dir)) {
                if (!type.equals("values")) {
                    String fn = f.getFileName().toString();
                    // ".9.png" is stripped first, then the last extension: btn.9.png gives "btn"
                    // and main.xml gives "main".
                    fn = fn.replaceAll("\\.9\\.png$", "").replaceAll("\\.[^.]+$", "");
                    names.computeIfAbsent(type, k -> new HashSet<>()).add(fn);
                    continue;
                }
                // Tags are matched across the whole file text, not line by line.
                Matcher m = tag.matcher(Files.readString(f));
                while (m.find()) {
                    Matcher n = nameAttr.matcher(m.group(2));
                    if (!n.find()) {
                        continue;
                    }
                    String t = m.group(1);
                    // An <item> counts under its type attribute and is skipped without one.
                    // string-array, integer-array and array all count as "array".
                    if (t.equals("item")) {
                        Matcher ty = typeAttr.matcher(m.group(2));
                        if (!ty.find()) {
                            continue;
                        }
                        t = ty.group(1);
                    } else if (t.endsWith("array")) {
                        t = "array";
                    }
                    names.computeIfAbsent(t, k -> new HashSet<>()).add(n.group(1));
                }
            }
        }
        return names;
    }

    // ---- framework resources newer than framework-res.apk ----

    /** Framework names the libraries use that framework-res.apk (API 29) lacks. */
    static List<String> newerFrameworkNames(List<Path> libRes, Path frameworkRes) throws Exception {
        // known collects "type/name" from the dump lines of framework-res.apk, for example
        // "color/white".
        Set<String> known = new HashSet<>();
        Process dump = new ProcessBuilder("aapt", "dump", "resources", frameworkRes.toString()).start();
        Matcher spec = Pattern.compile("spec resource 0x\\w+ android:(\\w+/\\w+):").matcher(
                new String(dump.getInputStream().readAllBytes(), StandardCharsets.UTF_8));
        while (spec.find()) {
            known.add(spec.group(1));
        }
        // waitFor runs only after all of the output has been read, so the dump cannot stall on a
        // full pipe.
        dump.waitFor();
        // These patterns catch @android:type/name references, ?android: theme attributes with or
        // without attr/, android:x= attributes, and name="android:x" items.
        Pattern[] uses = {
                Pattern.compile("@android:(\\w+/\\w+)"),
                Pattern.compile("\\?android:(?:attr/)?(\\w+)"),
                Pattern.compile("\\bandroid:(\\w+)=\""),
                Pattern.compile("name=\"android:(\\w+)\"")};
        // The TreeSet removes duplicates across files and keeps the returned list sorted.
        Set<String> found = new TreeSet<>();
        for (Path r : libRes) {
            try (Stream<Path> s = Files.walk(r)) {
                for (Path f : (Iterable<Path>) s.filter(x -> x.toString().endsWith(".xml"))::iterator) {
                    String x = Files.readString(f);
                    for (Pattern p : uses) {
                        Matcher m = p.matcher(x);
                        while (m.find()) {
                            // A match that has a slash keeps its type. A bare name is an attr, so
                            // textColor becomes attr/textColor.
                            String n = m.group(1).contains("/") ? m.group(1) : "attr/" + m.group(1);
                            if (!known.contains(n)) {
                                found.add(n);
                            }
                        }
                    }
                }
            }
        }
        return new ArrayList<>(found);
    }

    /**
     * Builds an apk with the "android" package in which each known name gets a placeholder value,
     * while public.xml gives it the real id read from android.R in android-all.
     */
    static Path buildExtras(List<String> names, Path androidAll) throws Exception {
        Path dir = work.resolve("extras");
        deleteTree(dir);
        Files.createDirectories(dir.resolve("res/values"));
        Files.writeString(dir.resolve("AndroidManifest.xml"),
                "<manifest xmlns:android=\"http://schemas.android.com/apk/res/android\" package=\"android\"/>\n");
        StringBuilder defs = new StringBuilder("<resources>\n");
        StringBuilder pub = new StringBuilder("<resources>\n");
        // The parent loader is null, so android.R is loaded from android-all rather than from this
        // build's classpath.
        try (URLClassLoader cl = new URLClassLoader(new URL[]{androidAll.toUri().toURL()}, null)) {
            for (String n : names) {
                String type = n.substring(0, n.indexOf('/'));
                String name = n.substring(n.indexOf('/') + 1);
                Field f;
                try {
                    // For example, attr/foo looks up the public static field foo of
                    // android.R$attr.
                    f = cl.loadClass("android.R$" + type).getField(name);
                } catch (ReflectiveOperationException e) {
                    continue;  // not a public framework name: aapt reports it if it matters
                }
                // getInt(null) reads the static field, so the pin carries android-all's actual id
                // for that name.
                pub.append(String.format("  <public type=\"%s\" name=\"%s\" id=\"0x%08x\"/>\n", type, name, f.getInt(null)));
                switch (type) {
                    // The values are placeholders. An attr gets a broad format so that any use of
                    // it in library res type-checks.
                    case "attr" -> defs.append("  <attr name=\"").append(name)
                            .append("\" format=\"reference|string|integer|boolean|color|float|dimension|fraction\"/>\n");
                    case "color" -> defs.append("  <color name=\"").append(name).append("\">#ff888888</color>\n");
                    case "dimen" -> defs.append("  <dimen name=\"").append(name).append("\">0dp</dimen>\n");
                    case "string" -> defs.append("  <string name=\"").append(name).append("\"></string>\n");
                    case "style" -> defs.append("  <style name=\"").append(name).append("\"/>\n");
                    // Any other type is written as an <item> of that type with a transparent
                    // colour value.
                    default -> defs.append("  <item type=\"").append(type).append("\" name=\"").append(name)
                            .append("\">#00000000</item>\n");
                }
            }
        }
        Files.writeString(dir.resolve("res/values/values.xml"), defs.append("</resources>\n").toString());
        Files.writeString(dir.resolve("res/values/public.xml"), pub.append("</resources>\n").toString());
        Path apk = dir.resolve("extras.apk");
        // -x asks aapt for non-application (extending) resource ids, which the public.xml then
        // pins to the framework values.
        run(List.of("aapt", "package", "-f", "-x", "-M", dir.resolve("AndroidManifest.xml").toString(),
                "-S", dir.resolve("res").toString(), "-F", apk.toString()));
        return apk;
    }

    // ---- files ----

    static void run(List<String> cmd) throws Exception {
        // Merging stderr into stdout and reading it all before waitFor keeps the process from
        // blocking. On a nonzero exit the output is printed, and the exception names the first two
        // words of the command, for example "aapt package failed".
        Process p = new ProcessBuilder(cmd).redirectErrorStream(true).start();
        String out = new String(p.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
        if (p.waitFor() != 0) {
            System.err.println(out);
            throw new IllegalStateException(cmd.get(0) + " " + cmd.get(1) + " failed");
        }
    }

    /**
     * A missing directory yields an empty list, so an absent aar/test folder is not an error. The
     * sort keeps the processing order stable between runs.
     */
    static List<Path> list(Path dir) throws IOException {
        if (!Files.isDirectory(dir)) {
            return List.of();
        }
        try (Stream<Path> s = Files.list(dir)) {
            return s.sorted().collect(Collectors.toList());
        }
    }

    /**
     * to is created even when from is missing, so app-res always exists for writePublicXml.
     */
    static void copyTree(Path from, Path to) throws IOException {
        Files.createDirectories(to);
        if (!Files.isDirectory(from)) {
            return;
        }
        try (Stream<Path> s = Files.walk(from)) {
            for (Path f : (Iterable<Path>) s::iterator) {
                Path out = to.resolve(from.relativize(f).toString());
                if (Files.isDirectory(f)) {
                    Files.createDirectories(out);
                } else {
                    Files.copy(f, out, StandardCopyOption.REPLACE_EXISTING);
                }
            }
        }
    }

    /**
     * The reverse path order deletes children before their parent directories, which Files.delete
     * requires.
     */
    static void deleteTree(Path dir) throws IOException {
        if (!Files.exists(dir)) {
            return;
        }
        try (Stream<Path> s = Files.walk(dir)) {
            for (Path f : s.sorted(Comparator.reverseOrder()).collect(Collectors.toList())) {
                Files.delete(f);
            }
        }
    }
}
