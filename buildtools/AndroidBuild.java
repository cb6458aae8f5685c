import java.io.*;
import java.net.URL;
import java.net.URLClassLoader;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import java.util.stream.*;
import java.util.zip.*;

/**
 * The Android part of the Maven build, run with `java AndroidBuild.java` before compiling:
 * unpacks the AARs onto the class paths, copies the sources that are built (less the files that
 * excluded/*.txt lists), packages the resources with Debian's aapt, writes the app's R and one R
 * per library package, and Robolectric's test_config.properties.
 *
 * Arguments: module dir, build dir, android-all jar, app package, extra source folders (comma list),
 * an optional further exclude list (-Dexcludes.extra=file) for a private build, and the packages of
 * the app's own code that import an R of their own (comma list), and whether to build the files that
 * the excluded lists mark "?" (ready, waiting on others).
 */
public class AndroidBuild {
    static final String FRAMEWORK = "/usr/share/android-framework-res/framework-res.apk";
    static Path module, out;
    static boolean includePending;

    public static void main(String[] args) throws Exception {
        long start = System.currentTimeMillis();
        module = Paths.get(args[0]).toAbsolutePath().normalize();
        out = Paths.get(args[1]).toAbsolutePath().normalize();
        Path androidAll = Paths.get(args[2]);
        String appPackage = args[3];
        List<Path> extraSources = new ArrayList<>();
        if (args.length > 4) for (String s : args[4].split(",")) if (!s.isBlank()) extraSources.add(module.resolve(s.trim()).normalize());

        Files.createDirectories(out);
        List<Path> aars = list(out.resolve("aars"), ".aar");
        Set<String> runtimeNames = aars.stream().map(p -> p.getFileName().toString()).collect(Collectors.toSet());
        List<Path> testAars = list(out.resolve("aars-test"), ".aar").stream()
                .filter(p -> !runtimeNames.contains(p.getFileName().toString())).collect(Collectors.toList());
        aars.sort(Comparator.comparing(AndroidBuild::priority).thenComparing(Path::toString));

        unpackClasses(aars, out.resolve("classes"), out.resolve("aar-classes.list"));
        unpackClasses(testAars, out.resolve("test-classes"), out.resolve("aar-test-classes.list"));
        includePending = args.length > 7 && args[7].equals("true");
        copySources(extraSources, args.length > 5 && !args[5].isBlank() ? Paths.get(args[5]) : null);

        // resources of each AAR, rewritten where aapt v1 can't read them
        Path aarRes = out.resolve("aar-res");
        deleteTree(aarRes);
        Map<String, String> macros = new HashMap<>();
        List<Library> libs = new ArrayList<>();
        for (Path aar : aars) {
            Library lib = new Library();
            lib.name = aar.getFileName().toString().replaceAll("\\.aar$", "");
            lib.res = aarRes.resolve(lib.name).resolve("res");
            try (ZipFile zip = new ZipFile(aar.toFile())) {
                for (ZipEntry e : Collections.list(zip.entries())) {
                    String n = e.getName();
                    if (e.isDirectory()) continue;
                    if (n.equals("AndroidManifest.xml")) {
                        Matcher m = Pattern.compile("package=\"([^\"]+)\"").matcher(read(zip, e));
                        if (m.find()) lib.pkg = m.group(1);
                    } else if (n.equals("R.txt")) {
                        lib.rTxt = read(zip, e);
                    } else if (n.startsWith("res/")) {
                        Path target = aarRes.resolve(lib.name).resolve(n);
                        Files.createDirectories(target.getParent());
                        try (InputStream in = zip.getInputStream(e)) { Files.copy(in, target); }
                    }
                }
            }
            libs.add(lib);
            if (Files.isDirectory(lib.res)) collectMacros(lib.res, macros);
        }
        Set<String> referencedIds = new TreeSet<>();
        for (Library lib : libs) if (Files.isDirectory(lib.res)) rewriteRes(lib.res, macros, referencedIds);

        Path appRes = module.resolve("src/main/res");
        Files.createDirectories(appRes);
        Path extraIds = out.resolve("aapt-ids/res/values");
        Files.createDirectories(extraIds);
        StringBuilder ids = new StringBuilder("<?xml version=\"1.0\" encoding=\"utf-8\"?>\n<resources>\n");
        for (String id : referencedIds) ids.append("  <item type=\"id\" name=\"").append(id).append("\"/>\n");
        Files.writeString(extraIds.resolve("ids.xml"), ids.append("</resources>\n").toString());

        List<Path> resDirs = new ArrayList<>();
        resDirs.add(appRes);
        for (Library lib : libs) if (Files.isDirectory(lib.res)) resDirs.add(lib.res);
        resDirs.add(extraIds.getParent());

        Path extraFramework = frameworkExtras(resDirs, module.resolve("src/main/AndroidManifest.xml"), androidAll);

        Path gen = out.resolve("generated/r");
        deleteTree(gen);
        Files.createDirectories(gen);
        Path symbols = out.resolve("aapt");
        Files.createDirectories(symbols);
        Path apk = out.resolve("resources.ap_");
        List<String> cmd = new ArrayList<>(List.of("aapt", "package", "-f", "-m", "--auto-add-overlay",
                "--no-version-vectors", "-M", module.resolve("src/main/AndroidManifest.xml").toString(),
                "-I", FRAMEWORK));
        if (extraFramework != null) { cmd.add("-I"); cmd.add(extraFramework.toString()); }
        for (Path r : resDirs) { cmd.add("-S"); cmd.add(r.toString()); }
        Path assets = module.resolve("src/main/assets");
        if (Files.isDirectory(assets)) { cmd.add("-A"); cmd.add(assets.toString()); }
        cmd.addAll(List.of("-J", gen.toString(), "-F", apk.toString(), "--output-text-symbols", symbols.toString()));
        run(cmd);

        // one R per library package, with the values aapt gave the app
        Map<String, String> values = new HashMap<>();
        for (String line : Files.readAllLines(symbols.resolve("R.txt"))) {
            String[] p = line.split(" ", 4);
            if (p.length == 4) values.put(p[1] + " " + p[2], p[3]);
        }
        Map<String, Set<String>> byPackage = new TreeMap<>();
        for (Library lib : libs) {
            if (lib.pkg == null || lib.rTxt == null || lib.pkg.equals(appPackage)) continue;
            Set<String> lines = byPackage.computeIfAbsent(lib.pkg, k -> new TreeSet<>());
            for (String line : lib.rTxt.split("\n")) {
                String[] p = line.trim().split(" ", 4);
                if (p.length == 4) lines.add(p[0] + " " + p[1] + " " + p[2] + " " + values.getOrDefault(p[1] + " " + p[2], p[3]));
            }
        }
        for (Map.Entry<String, Set<String>> e : byPackage.entrySet()) writeR(gen, e.getKey(), e.getValue());
        // packages of the app's own code that name their R after themselves get a copy of the app's R
        if (args.length > 6) for (String pkg : args[6].split(",")) {
            if (pkg.isBlank()) continue;
            writeR(gen, pkg.trim(), new TreeSet<>(Files.readAllLines(symbols.resolve("R.txt"))));
        }

        Path config = out.resolve("test-classes/com/android/tools/test_config.properties");
        Files.createDirectories(config.getParent());
        StringBuilder props = new StringBuilder();
        props.append("android_resource_apk=").append(apk).append('\n');
        props.append("android_custom_package=").append(appPackage).append('\n');
        props.append("android_merged_manifest=").append(module.resolve("src/main/AndroidManifest.xml")).append('\n');
        if (Files.isDirectory(assets)) props.append("android_merged_assets=").append(assets).append('\n');
        Files.writeString(config, props.toString());
        System.out.println("[android-build] " + aars.size() + " AARs, " + byPackage.size() + " library R classes, "
                + (System.currentTimeMillis() - start) + " ms");
    }

    static class Library { String name, pkg, rTxt; Path res; }

    static int priority(Path aar) {
        String n = aar.getFileName().toString();
        if (n.startsWith("material-")) return 0;
        if (n.startsWith("appcompat-")) return 1;
        return 2;
    }

    // ---------------------------------------------------------------- classes and sources

    static void unpackClasses(List<Path> aars, Path target, Path listFile) throws IOException {
        if (Files.exists(listFile)) {
            for (String f : Files.readAllLines(listFile)) Files.deleteIfExists(target.resolve(f));
        }
        Files.createDirectories(target);
        List<String> written = new ArrayList<>();
        for (Path aar : aars) {
            try (ZipFile zip = new ZipFile(aar.toFile())) {
                for (ZipEntry e : Collections.list(zip.entries())) {
                    String n = e.getName();
                    if (n.equals("classes.jar") || (n.startsWith("libs/") && n.endsWith(".jar"))) {
                        try (ZipInputStream jar = new ZipInputStream(zip.getInputStream(e))) {
                            for (ZipEntry c; (c = jar.getNextEntry()) != null; ) {
                                String cn = c.getName();
                                if (c.isDirectory() || cn.equals("META-INF/MANIFEST.MF")) continue;
                                if (cn.startsWith("META-INF/") && !cn.endsWith(".kotlin_module")
                                        && !cn.startsWith("META-INF/services/")) continue;
                                Path p = target.resolve(cn);
                                Files.createDirectories(p.getParent());
                                Files.copy(jar, p, StandardCopyOption.REPLACE_EXISTING);
                                written.add(cn);
                            }
                        }
                    }
                }
            }
        }
        Files.write(listFile, written);
    }

    /** Copies src/main/java (less the excluded files) and the extra source folders into out/src. */
    static void copySources(List<Path> extra, Path moreExcludes) throws IOException {
        Path dest = out.resolve("src");
        deleteTree(dest);
        List<PathMatcher> excluded = new ArrayList<>();
        Path excludes = module.resolve("excluded");
        List<Path> lists = list(excludes, ".txt");
        if (moreExcludes != null) lists.add(moreExcludes.toAbsolutePath());
        {
            for (Path f : lists) {
                for (String line : Files.readAllLines(f)) {
                    line = line.trim();
                    if (line.isEmpty() || line.startsWith("#")) continue;
                    // "?file": ready, waiting on other files; built only with -Dexcludes.pending=true
                    if (line.startsWith("?")) {
                        if (includePending) continue;
                        line = line.substring(1).trim();
                    }
                    excluded.add(FileSystems.getDefault().getPathMatcher("glob:" + line));
                }
            }
        }
        Path src = module.resolve("src/main/java");
        int copied = 0, skipped = 0;
        List<Path> roots = new ArrayList<>();
        roots.add(src);
        roots.addAll(extra);
        for (Path root : roots) {
            if (!Files.isDirectory(root)) continue;
            try (Stream<Path> s = Files.walk(root)) {
                for (Path p : s.filter(Files::isRegularFile).collect(Collectors.toList())) {
                    Path rel = root.relativize(p);
                    if (root == src && excluded.stream().anyMatch(m -> m.matches(rel))) { skipped++; continue; }
                    Path t = dest.resolve(rel);
                    Files.createDirectories(t.getParent());
                    Files.copy(p, t, StandardCopyOption.REPLACE_EXISTING);
                    copied++;
                }
            }
        }
        System.out.println("[android-build] sources: " + copied + " built, " + skipped + " kept out");
    }

    // ---------------------------------------------------------------- resources

    static final Pattern MACRO = Pattern.compile("<macro\\s+name=\"([^\"]+)\"\\s*>(.*?)</macro>", Pattern.DOTALL);

    static void collectMacros(Path res, Map<String, String> macros) throws IOException {
        for (Path f : xmlFiles(res)) {
            if (!f.getParent().getFileName().toString().startsWith("values")) continue;
            Matcher m = MACRO.matcher(Files.readString(f));
            while (m.find()) macros.put(m.group(1), m.group(2).trim());
        }
    }

    static void rewriteRes(Path res, Map<String, String> macros, Set<String> referencedIds) throws IOException {
        for (Path f : xmlFiles(res)) {
            String s = Files.readString(f), o = s;
            s = Pattern.compile("@macro/([A-Za-z0-9_.]+)").matcher(s)
                    .replaceAll(r -> Matcher.quoteReplacement(macros.getOrDefault(r.group(1), r.group())));
            if (f.getParent().getFileName().toString().startsWith("values")) {
                s = MACRO.matcher(s).replaceAll("");
                s = s.replaceAll("<id\\s+name=\"([^\"]+)\"\\s*/>", "<item type=\"id\" name=\"$1\"/>");
                s = s.replaceAll("<id\\s+name=\"([^\"]+)\"\\s*>\\s*</id>", "<item type=\"id\" name=\"$1\"/>");
                s = s.replaceAll("<dimen\\s+name=\"([^\"]+)\"\\s*>([-0-9.]+%p?)</dimen>",
                        "<item type=\"dimen\" format=\"fraction\" name=\"$1\">$2</item>");
                s = s.replaceAll("(?s)<overlayable.*?</overlayable>", "");
                s = fixStyleables(s);
                Matcher m = Pattern.compile("@id/([A-Za-z0-9_.]+)").matcher(s);
                while (m.find()) referencedIds.add(m.group(1));
            } else {
                s = s.replace("\"@id/", "\"@+id/");
            }
            if (!s.equals(o)) Files.writeString(f, s);
        }
    }

    static String fixStyleables(String s) {
        Matcher m = Pattern.compile("(?s)(<declare-styleable[^>]*>)(.*?)(</declare-styleable>)").matcher(s);
        StringBuilder b = new StringBuilder();
        while (m.find()) {
            String body = m.group(2);
            Set<String> seen = new HashSet<>();
            Matcher a = Pattern.compile("(?s)<attr\\s[^>]*?name=\"([^\"]+)\"[^>]*?(/>|>.*?</attr>)").matcher(body);
            StringBuilder nb = new StringBuilder();
            while (a.find()) {
                String name = a.group(1), whole = a.group(0);
                if (!seen.add(name)) { a.appendReplacement(nb, ""); continue; }
                if (name.startsWith("android:")) whole = "<attr name=\"" + name + "\"/>";
                a.appendReplacement(nb, Matcher.quoteReplacement(whole));
            }
            a.appendTail(nb);
            m.appendReplacement(b, Matcher.quoteReplacement(m.group(1) + nb + m.group(3)));
        }
        m.appendTail(b);
        return b.toString();
    }

    /**
     * Framework names newer than the framework-res.apk that aapt is given (API 29): an extra APK
     * that declares them with their real ids, read from android-all's android.R classes.
     */
    static Path frameworkExtras(List<Path> resDirs, Path manifest, Path androidAll) throws Exception {
        Set<String> known = new HashSet<>();
        Process p = new ProcessBuilder("aapt", "dump", "resources", FRAMEWORK).redirectErrorStream(true).start();
        Pattern spec = Pattern.compile("spec resource 0x[0-9a-f]+ android:([a-z]+)/([A-Za-z0-9_.]+):");
        try (BufferedReader r = new BufferedReader(new InputStreamReader(p.getInputStream()))) {
            for (String line; (line = r.readLine()) != null; ) {
                Matcher m = spec.matcher(line);
                if (m.find()) known.add(m.group(1) + "/" + m.group(2));
            }
        }
        p.waitFor();
        Set<String> used = new TreeSet<>();
        Pattern[] patterns = {
                Pattern.compile("android:([A-Za-z][A-Za-z0-9_]*)\\s*="),
                Pattern.compile("name=\"android:([A-Za-z][A-Za-z0-9_]*)\""),
                Pattern.compile("\\?android:(?:attr/)?([A-Za-z][A-Za-z0-9_]*)"),
                Pattern.compile("@android:([a-z]+)/([A-Za-z0-9_.]+)")};
        List<Path> files = new ArrayList<>();
        for (Path d : resDirs) files.addAll(xmlFiles(d));
        files.add(manifest);
        for (Path f : files) {
            String s = Files.readString(f);
            for (int i = 0; i < patterns.length; i++) {
                Matcher m = patterns[i].matcher(s);
                while (m.find()) used.add(i == 3 ? m.group(1) + "/" + m.group(2) : "attr/" + m.group(1));
            }
        }
        used.removeAll(known);
        used.removeIf(u -> u.startsWith("attr/") && (u.equals("attr/xmlns") || u.equals("attr/id")));
        if (used.isEmpty()) return null;
        StringBuilder values = new StringBuilder("<?xml version=\"1.0\" encoding=\"utf-8\"?>\n<resources>\n");
        StringBuilder publics = new StringBuilder("<?xml version=\"1.0\" encoding=\"utf-8\"?>\n<resources>\n");
        try (URLClassLoader loader = new URLClassLoader(new URL[]{androidAll.toUri().toURL()}, null)) {
            for (String u : used) {
                String type = u.substring(0, u.indexOf('/')), name = u.substring(u.indexOf('/') + 1);
                int id;
                try {
                    id = loader.loadClass("android.R$" + type).getField(name.replace('.', '_')).getInt(null);
                } catch (ReflectiveOperationException e) {
                    continue;
                }
                switch (type) {
                    case "attr": values.append("  <attr name=\"").append(name)
                            .append("\" format=\"reference|string|color|dimension|boolean|integer|float|fraction\"/>\n"); break;
                    case "color": values.append("  <color name=\"").append(name).append("\">#ff000000</color>\n"); break;
                    case "dimen": values.append("  <dimen name=\"").append(name).append("\">0dp</dimen>\n"); break;
                    case "string": values.append("  <string name=\"").append(name).append("\">").append(name).append("</string>\n"); break;
                    case "style": values.append("  <style name=\"").append(name).append("\"/>\n"); break;
                    default: values.append("  <item type=\"").append(type).append("\" name=\"").append(name).append("\"/>\n");
                }
                publics.append(String.format("  <public type=\"%s\" name=\"%s\" id=\"0x%08x\"/>\n", type, name, id));
            }
        }
        Path dir = out.resolve("framework-extra");
        deleteTree(dir);
        Files.createDirectories(dir.resolve("res/values"));
        Files.writeString(dir.resolve("res/values/values.xml"), values.append("</resources>\n").toString());
        Files.writeString(dir.resolve("res/values/public.xml"), publics.append("</resources>\n").toString());
        Files.writeString(dir.resolve("AndroidManifest.xml"),
                "<manifest xmlns:android=\"http://schemas.android.com/apk/res/android\" package=\"android\"/>\n");
        Path apk = dir.resolve("framework-extra.apk");
        run(List.of("aapt", "package", "-f", "-x", "-M", dir.resolve("AndroidManifest.xml").toString(),
                "-S", dir.resolve("res").toString(), "-F", apk.toString()));
        return apk;
    }

    static void writeR(Path gen, String pkg, Set<String> lines) throws IOException {
        Map<String, StringBuilder> types = new TreeMap<>();
        for (String line : lines) {
            String[] p = line.split(" ", 4);
            StringBuilder b = types.computeIfAbsent(p[1], k -> new StringBuilder());
            b.append("    public static ").append(p[0].equals("int[]") ? "int[] " : "int ").append(p[2]).append(" = ")
                    .append(p[0].equals("int[]") ? "new int[] " + p[3] : p[3]).append(";\n");
        }
        StringBuilder r = new StringBuilder("package " + pkg + ";\n\npublic final class R {\n");
        for (Map.Entry<String, StringBuilder> t : types.entrySet())
            r.append("  public static final class ").append(t.getKey()).append(" {\n").append(t.getValue()).append("  }\n");
        Path f = gen.resolve(pkg.replace('.', '/')).resolve("R.java");
        Files.createDirectories(f.getParent());
        Files.writeString(f, r.append("}\n").toString());
    }

    // ---------------------------------------------------------------- small helpers

    static List<Path> xmlFiles(Path dir) throws IOException {
        if (!Files.isDirectory(dir)) return new ArrayList<>();
        try (Stream<Path> s = Files.walk(dir)) {
            return s.filter(f -> f.toString().endsWith(".xml") && Files.isRegularFile(f)).collect(Collectors.toList());
        }
    }

    static List<Path> list(Path dir, String suffix) throws IOException {
        if (!Files.isDirectory(dir)) return new ArrayList<>();
        try (Stream<Path> s = Files.list(dir)) {
            return s.filter(f -> f.toString().endsWith(suffix)).sorted().collect(Collectors.toList());
        }
    }

    static String read(ZipFile zip, ZipEntry e) throws IOException {
        try (InputStream in = zip.getInputStream(e)) { return new String(in.readAllBytes(), StandardCharsets.UTF_8); }
    }

    static void deleteTree(Path dir) throws IOException {
        if (!Files.exists(dir)) return;
        try (Stream<Path> s = Files.walk(dir)) {
            for (Path p : s.sorted(Comparator.reverseOrder()).collect(Collectors.toList())) Files.delete(p);
        }
    }

    static void run(List<String> cmd) throws Exception {
        Process p = new ProcessBuilder(cmd).redirectErrorStream(true).start();
        String output = new String(p.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
        int rc = p.waitFor();
        String shown = Arrays.stream(output.split("\n"))
                .filter(l -> !l.isBlank() && !l.contains("entry index") && !l.contains("has no default translation")
                        && !l.contains("is not a valid")).collect(Collectors.joining("\n"));
        if (rc != 0) {
            System.err.println(output);
            throw new IllegalStateException(cmd.get(0) + " " + cmd.get(1) + " failed with " + rc);
        }
        if (!shown.isEmpty() && Boolean.getBoolean("aapt.verbose")) System.out.println(shown);
    }
}
