// AndroidRes: Maven-only Android resource step (run: java build-tools/AndroidRes.java <projectBaseDir>).
// 1. explodes the AARs copied to target/aar/{main,test} and puts their classes into target/(test-)classes,
// 2. copies their res/ to target/aar-res, rewriting what Debian's aapt v1 (framework API 29) cannot read,
// 3. runs aapt to generate R.java files (app + library packages) and target/resources.ap_,
// 4. writes Robolectric's test_config.properties.
// JDK classes only, so it runs as a single-file source program without a compile step.

import java.io.*;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.util.*;
import java.util.function.Function;
import java.util.regex.*;
import java.util.stream.*;
import java.util.zip.*;

/**
 * All XML edits below are regex replacements on raw file text, not a parse, so each pattern only
 * touches the exact element shapes it spells out.
 */
public class AndroidRes {
    static final String APP_PACKAGE = "com.lorrerel";
    /**
     * Manifest packages listed here never go into --extra-packages, even when an AAR with
     * resources declares them.
     */
    static final Set<String> HAND_WRITTEN_R = Set.of(APP_PACKAGE, "com.lib.location", "com.lib.permission", "com.jaltetor.commonlib");
    /**
     * Split on colons by main and added whether or not any AAR declares these packages.
     */
    static final String EXTRA_PACKAGES = "com.galdetix.env:com.galdetix.epermission:com.lib.account:com.lib.webbridge";
    static final String FRAMEWORK = "/usr/share/android-framework-res/framework-res.apk";

    /**
     * The body may not contain '<', so a macro holding markup is neither collected nor removed;
     * the trailing whitespace part makes removal also drop the line break after it.
     */
    static final Pattern MACRO_DEF = Pattern.compile("<macro\\s+name=\"([^\"]+)\"\\s*>([^<]*)</macro>\\s*");
    static final Pattern MACRO_USE = Pattern.compile("@macro/([\\w.]+)");
    static final Pattern ID_TAG = Pattern.compile("<id\\s+name=\"([^\"]+)\"\\s*(?:/>|>[^<]*</id>)");
    /**
     * Matches only dimens whose text ends in %, e.g. <dimen name="w">50%</dimen>, which
     * rewriteValues turns into a dimen item with format fraction.
     */
    static final Pattern FRACTION = Pattern.compile("<dimen\\s+name=\"([^\"]+)\"\\s*>\\s*([^<]*%)\\s*</dimen>");
    static final Pattern STYLEABLE = Pattern.compile("(<declare-styleable\\b[^>]*>)(.*?)(</declare-styleable>)", Pattern.DOTALL);
    /**
     * Leading whitespace is part of the match, so a dropped duplicate takes its indentation with
     * it; group 1 is the attribute text searched for the name.
     */
    static final Pattern ATTR_ELEM = Pattern.compile("\\s*<attr\\b([^>]*?)(?:/>|>.*?</attr>)", Pattern.DOTALL);
    /**
     * Matches only the opening tag of an attr named in the android namespace, so removing format
     * stays inside that tag.
     */
    static final Pattern ANDROID_ATTR_TAG = Pattern.compile("<attr\\b[^>]*name=\"android:[^>]*>");
    static final Pattern NAME = Pattern.compile("name=\"([^\"]+)\"");
    /**
     * Used with matches(), so a whole dash-separated part must be v plus digits: v31 counts, v31x
     * does not.
     */
    static final Pattern VERSION_QUALIFIER = Pattern.compile("v(\\d+)");

    /**
     * Steps run in order: AARs must be exploded before their res and manifests are read, aapt
     * needs every res dir, and the Robolectric file is written only after aapt succeeds.
     */
    public static void main(String[] args) throws Exception {
        Path base = Path.of(args.length > 0 ? args[0] : ".").toAbsolutePath().normalize();
        Path target = base.resolve("target");
        List<Path> mainAars = aars(target.resolve("aar/main")), testAars = aars(target.resolve("aar/test"));
        Set<String> mainNames = mainAars.stream().map(p -> p.getFileName().toString()).collect(Collectors.toSet());

        // 1. explode AARs and copy their classes
        List<Path> exploded = new ArrayList<>();
        for (Path aar : mainAars) exploded.add(explode(aar, target, target.resolve("classes")));
        // A test AAR with the same file name as a main one is skipped, e.g. x.aar in both folders
        // is exploded once, into classes.
        for (Path aar : testAars)
            if (!mainNames.contains(aar.getFileName().toString())) exploded.add(explode(aar, target, target.resolve("test-classes")));

        // 2. rewrite the resources of the AARs into target/aar-res
        Path aarRes = target.resolve("aar-res");
        // Rebuilt from scratch each run so res of an AAR no longer present cannot linger; the
        // aar-x cache is kept.
        deleteTree(aarRes);
        List<Path> resDirs = new ArrayList<>();
        Set<String> packages = new LinkedHashSet<>();
        for (Path dir : exploded) {
            Path res = dir.resolve("res");
            // A res dir holding only empty folders counts as empty and adds no -S argument.
            if (Files.isDirectory(res) && !isEmpty(res)) {
                Path out = aarRes.resolve(dir.getFileName().toString()).resolve("res");
                rewriteRes(res, out);
                resDirs.add(out);
            }
            // 3. library packages from the AAR manifests (only those with resources get an R class)
            Path manifest = dir.resolve("AndroidManifest.xml"), rTxt = dir.resolve("R.txt");
            // An AAR gets an R package only with a non-empty R.txt; the first package attribute in
            // its manifest is taken, and the set drops repeats.
            if (Files.exists(manifest) && Files.exists(rTxt) && Files.size(rTxt) > 0) {
                Matcher m = Pattern.compile("package=\"([^\"]+)\"").matcher(Files.readString(manifest));
                if (m.find() && !HAND_WRITTEN_R.contains(m.group(1))) packages.add(m.group(1));
            }
        }
        // Declares the android_lStar attr that rewriteValues renames android:lStar to inside
        // styleables, so those entries still name a declared attr.
        Path compat = aarRes.resolve("_compat/res");
        Files.createDirectories(compat.resolve("values"));
        Files.writeString(compat.resolve("values/compat_attrs.xml"), "<?xml version=\"1.0\" encoding=\"utf-8\"?>\n"
                + "<resources>\n    <attr name=\"android_lStar\" format=\"float\"/>\n</resources>\n");
        resDirs.add(compat);
        packages.addAll(Arrays.asList(EXTRA_PACKAGES.split(":")));

        // 4. aapt
        Path gen = Files.createDirectories(target.resolve("generated-sources/aapt"));
        // -f overwrites outputs, -m creates package directories under -J, and --auto-add-overlay
        // lets later -S dirs add resources the earlier ones lack.
        List<String> cmd = new ArrayList<>(List.of("aapt", "package", "-f", "-m", "--auto-add-overlay",
                "-M", base.resolve("src/main/AndroidManifest.xml").toString()));
        // App res is the first -S, so its resources take precedence over AAR ones with the same
        // name.
        if (Files.isDirectory(base.resolve("src/main/res"))) cmd.addAll(List.of("-S", base.resolve("src/main/res").toString()));
        for (Path r : resDirs) cmd.addAll(List.of("-S", r.toString()));
        if (Files.isDirectory(base.resolve("src/main/assets"))) cmd.addAll(List.of("-A", base.resolve("src/main/assets").toString()));
        // The main R.java is generated in com.lib.base instead of the manifest package, with a
        // copy for each extra package.
        cmd.addAll(List.of("-I", FRAMEWORK, "-J", gen.toString(), "-F", target.resolve("resources.ap_").toString(),
                "--custom-package", "com.lib.base", "--extra-packages", String.join(":", packages)));
        int rc = new ProcessBuilder(cmd).inheritIO().start().waitFor();
        if (rc != 0) {
            System.err.println("AndroidRes: aapt failed with exit code " + rc);
            // Exiting with aapt's code fails the build step and leaves the Robolectric file
            // unwritten.
            System.exit(rc);
        }

        // 5. Robolectric configuration
        Path config = target.resolve("test-classes/com/android/tools/test_config.properties");
        // Robolectric reads com/android/tools/test_config.properties from the test classpath,
        // which target/test-classes is part of.
        Files.createDirectories(config.getParent());
        Files.writeString(config, "android_merged_manifest=" + base.resolve("src/main/AndroidManifest.xml") + "\n"
                + "android_resource_apk=" + target.resolve("resources.ap_") + "\n"
                + "android_custom_package=" + APP_PACKAGE + "\n");
        System.out.println("AndroidRes: " + exploded.size() + " AARs, " + resDirs.size() + " res dirs, " + packages.size() + " R packages");
    }

    static List<Path> aars(Path dir) throws IOException {
        if (!Files.isDirectory(dir)) return List.of();
        try (Stream<Path> s = Files.walk(dir)) {
            // Walks subdirectories too but sorts by file name alone, so the folder an AAR sits in
            // does not affect order.
            return s.filter(p -> p.toString().endsWith(".aar")).sorted(Comparator.comparing(p -> p.getFileName().toString())).toList();
        }
    }

    /** Unzips the AAR into target/aar-x/<name> (unless up to date) and extracts its jars into classesDir. */
    static Path explode(Path aar, Path target, Path classesDir) throws IOException {
        String name = aar.getFileName().toString().replaceFirst("\\.aar$", "");
        Path dir = target.resolve("aar-x").resolve(name);
        // Re-extracts when the dir is missing or its modification time, set at extraction, is
        // older than the AAR's.
        if (!Files.isDirectory(dir) || Files.getLastModifiedTime(dir).compareTo(Files.getLastModifiedTime(aar)) < 0) {
            deleteTree(dir);
            Path tmp = target.resolve("aar-x").resolve(name + ".tmp");
            deleteTree(tmp);
            unzip(aar, tmp, n -> true);
            Files.move(tmp, dir); // atomic-ish: an interrupted run never leaves a half-exploded dir behind
        }
        // Jars are extracted every run, even when the exploded dir was cached; classes.jar goes
        // first and sorted libs jars follow, so a later jar overwrites equal entries.
        List<Path> jars = new ArrayList<>();
        if (Files.exists(dir.resolve("classes.jar"))) jars.add(dir.resolve("classes.jar"));
        if (Files.isDirectory(dir.resolve("libs")))
            try (Stream<Path> s = Files.list(dir.resolve("libs"))) { s.filter(p -> p.toString().endsWith(".jar")).sorted().forEach(jars::add); }
        // module-info.class is skipped because every jar would overwrite the same file in the
        // shared dir; signature files directly under META-INF describe their own jar, not the
        // merged classes.
        for (Path jar : jars)
            unzip(jar, classesDir, n -> !n.endsWith("module-info.class") && !n.matches("META-INF/[^/]*\\.(SF|RSA|DSA)"));
        return dir;
    }

    static void unzip(Path zip, Path dest, java.util.function.Predicate<String> keep) throws IOException {
        try (ZipInputStream in = new ZipInputStream(new BufferedInputStream(Files.newInputStream(zip)))) {
            for (ZipEntry e; (e = in.getNextEntry()) != null; ) {
                // normalize resolves .. segments before the check, e.g. an entry ../x lands
                // outside dest and aborts the whole unzip.
                Path out = dest.resolve(e.getName()).normalize();
                if (!out.startsWith(dest)) throw new IOException("bad zip entry " + e.getName() + " in " + zip);
                if (e.isDirectory()) { Files.createDirectories(out); continue; }
                if (!keep.test(e.getName())) continue;
                Files.createDirectories(out.getParent());
                // Copies only the current entry; REPLACE_EXISTING lets a later jar or AAR
                // overwrite a class already written.
                Files.copy(in, out, StandardCopyOption.REPLACE_EXISTING);
            }
        }
    }

    /** Copies one AAR res dir, skipping -v30+ folders and rewriting XML for aapt v1. */
    static void rewriteRes(Path res, Path out) throws IOException {
        List<Path> files;
        try (Stream<Path> s = Files.walk(res)) {
            files = s.filter(Files::isRegularFile).filter(p -> p.getNameCount() - res.getNameCount() == 2)
                    .filter(p -> !tooNew(p.getParent().getFileName().toString())).sorted().toList();
        }
        // Filled from all values files before any file is written, because a macro may be used in
        // a different file than the one defining it; a repeated name keeps the last definition in
        // sorted path order.
        Map<String, String> macros = new HashMap<>();
        for (Path f : files)
            if (isValues(f) && f.toString().endsWith(".xml"))
                MACRO_DEF.matcher(Files.readString(f)).results().forEach(m -> macros.put(m.group(1), m.group(2).trim()));
        for (Path f : files) {
            Path dest = out.resolve(res.relativize(f).toString());
            Files.createDirectories(dest.getParent());
            if (!f.toString().endsWith(".xml")) { Files.copy(f, dest, StandardCopyOption.REPLACE_EXISTING); continue; }
            String s = Files.readString(f, StandardCharsets.UTF_8);
            s = sub(s, MACRO_USE, m -> macros.getOrDefault(m.group(1), m.group()));
            s = s.replaceAll("\\s+android:lStar=\"[^\"]*\"", "");
            // Outside values folders @id/ becomes @+id/, so an id is declared wherever it is used,
            // e.g. @id/title becomes @+id/title.
            s = isValues(f) ? rewriteValues(s) : s.replaceAll("(?<!android:)@id/", "@+id/");
            Files.writeString(dest, s, StandardCharsets.UTF_8);
        }
    }

    static String rewriteValues(String s) {
        s = MACRO_DEF.matcher(s).replaceAll("");
        s = sub(s, ID_TAG, m -> "<item type=\"id\" name=\"" + m.group(1) + "\"/>");
        s = sub(s, FRACTION, m -> "<item type=\"dimen\" name=\"" + m.group(1) + "\" format=\"fraction\">" + m.group(2) + "</item>");
        s = s.replaceAll("\\s*<item\\s+name=\"android:lStar\"\\s*>[^<]*</item>", "");
        // Framework attrs lose their format so they read as references to existing framework attrs
        // rather than definitions.
        s = sub(s, ANDROID_ATTR_TAG, m -> m.group().replaceAll("\\s+format=\"[^\"]*\"", ""));
        // Within each styleable a repeated attr name keeps only its first element, e.g. two <attr
        // name="a"/> lines leave one; seen is fresh per block and the rename runs after
        // de-duplication.
        return sub(s, STYLEABLE, m -> {
            Set<String> seen = new HashSet<>();
            String body = sub(m.group(2), ATTR_ELEM, a -> {
                Matcher n = NAME.matcher(a.group(1));
                return n.find() && !seen.add(n.group(1)) ? "" : a.group();
            });
            return m.group(1) + body.replace("name=\"android:lStar\"", "name=\"android_lStar\"") + m.group(3);
        });
    }

    static String sub(String s, Pattern p, Function<MatchResult, String> f) {
        // quoteReplacement makes $ and backslashes in produced text literal, e.g. a macro value
        // containing $1 is not read as a group reference.
        return p.matcher(s).replaceAll(m -> Matcher.quoteReplacement(f.apply(m)));
    }

    static boolean isValues(Path f) { return f.getParent().getFileName().toString().startsWith("values"); }

    /** Folders qualified -v30 or above use framework resources that API 29's framework-res.apk lacks. */
    static boolean tooNew(String folder) {
        // Each dash-separated part is tested, e.g. values-night-v31 yields v31, which is too new,
        // while drawable-v29 passes.
        for (String q : folder.split("-")) {
            Matcher m = VERSION_QUALIFIER.matcher(q);
            if (m.matches() && Integer.parseInt(m.group(1)) >= 30) return true;
        }
        return false;
    }

    static boolean isEmpty(Path dir) throws IOException {
        try (Stream<Path> s = Files.walk(dir)) { return s.noneMatch(Files::isRegularFile); }
    }

    static void deleteTree(Path p) throws IOException {
        if (!Files.exists(p)) return;
        try (Stream<Path> s = Files.walk(p)) {
            // Reverse order puts children before their parents, so each directory is empty when it
            // is deleted.
            for (Path q : s.sorted(Comparator.reverseOrder()).toList()) Files.delete(q);
        }
    }
}
