import java.io.*;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import java.util.stream.*;
import java.util.zip.*;

/**
 * Build step run by exec-maven-plugin (java tools/AndroidPrep.java ...), JDK only.
 * 1. unpack each AAR listed in target/aars.txt to target/aar/ARTIFACT-VERSION (once)
 * 2. extract its classes.jar and libs/*.jar into target/classes (so javac, kotlinc and surefire see them)
 * 3. rewrite the few AAR resource constructs that Debian's aapt (v1) rejects
 * 4. run aapt: R.java for the app and every library package with resources, plus target/resources.ap_
 *
 * 5. copy src/main/java to BUILDDIR/app-src, less the files the build still leaves out (EXCLUDES: globs
 *    relative to src/main/java, separated by commas or white space)
 *
 * usage: java AndroidPrep.java BASEDIR BUILDDIR FRAMEWORK_RES_APK APP_PACKAGE [FRAMEWORK_API=29] [EXCLUDES]
 */
public class AndroidPrep {
  public static void main(String[] a) throws Exception {
    Path base = Paths.get(a[0]), out = Paths.get(a[1]), fw = Paths.get(a[2]);
    String appPkg = a[3];
    if (a.length > 4) FRAMEWORK_API = Integer.parseInt(a[4]);
    mirrorSources(base.resolve("src/main/java"), out.resolve("app-src"), a.length > 5 ? a[5] : "");
    Path aarDir = out.resolve("aar"), classes = out.resolve("classes"),
        gen = out.resolve("generated-sources/r");
    Files.createDirectories(aarDir);
    Files.createDirectories(classes);
    Files.createDirectories(gen);
    // target/aars.txt: the .aar paths, joined by ':', written by dependency:build-classpath (includeTypes=aar)
    List<Path> aars = Arrays.stream(Files.readString(out.resolve("aars.txt")).trim().split(File.pathSeparator))
        .filter(s -> s.endsWith(".aar")).map(Paths::get).collect(Collectors.toList());
    List<String> resArgs = new ArrayList<>();
    TreeMap<String, List<Path>> libSymbols = new TreeMap<>(); // library package -> its R.txt files
    for (Path aar : aars) {
      String name = aar.getFileName().toString().replaceFirst("\\.aar$", "");
      Path d = aarDir.resolve(name), stamp = d.resolve(".stamp"), clsStamp = classes.resolve(".aar-" + name);
      boolean stale = !Files.exists(stamp) || Files.getLastModifiedTime(aar).compareTo(Files.getLastModifiedTime(stamp)) > 0;
      if (stale) {
        deleteTree(d);
        unzip(aar, d, n -> true);
        sanitizeRes(d.resolve("res"));
        Files.writeString(stamp, "");
      }
      if (stale || !Files.exists(clsStamp)) {
        List<Path> jars = new ArrayList<>();
        if (Files.exists(d.resolve("classes.jar"))) jars.add(d.resolve("classes.jar"));
        if (Files.isDirectory(d.resolve("libs")))
          try (Stream<Path> s = Files.list(d.resolve("libs"))) { s.filter(p -> p.toString().endsWith(".jar")).forEach(jars::add); }
        for (Path j : jars) unzip(j, classes, n -> !n.startsWith("META-INF/") || n.endsWith(".kotlin_module"));
        Files.writeString(clsStamp, "");
      }
      Path res = d.resolve("res");
      if (Files.isDirectory(res) && hasFiles(res)) { resArgs.add("-S"); resArgs.add(res.toString()); }
      Path rtxt = d.resolve("R.txt");
      if (Files.exists(rtxt) && Files.size(rtxt) > 0) {
        Matcher m = Pattern.compile("package=\"([^\"]+)\"").matcher(Files.readString(d.resolve("AndroidManifest.xml")));
        if (m.find() && !m.group(1).equals(appPkg)) libSymbols.computeIfAbsent(m.group(1), k -> new ArrayList<>()).add(rtxt);
      }
    }
    // aapt v1 resolves "@id/x" only if x was declared before (aapt2 does not care): declare every id
    // used in any layout/xml/menu of the app or of an AAR in one generated values file.
    TreeSet<String> ids = new TreeSet<>();
    List<Path> roots = new ArrayList<>(List.of(base.resolve("src/main/res")));
    for (int i = 1; i < resArgs.size(); i += 2) roots.add(Paths.get(resArgs.get(i)));
    for (Path r : roots) {
      if (!Files.isDirectory(r)) continue;
      try (Stream<Path> s = Files.walk(r)) {
        for (Path f : s.filter(q -> q.toString().endsWith(".xml") && !q.getParent().getFileName().toString().startsWith("values"))
            .collect(Collectors.toList())) {
          Matcher m = ID_REF.matcher(Files.readString(f));
          while (m.find()) ids.add(m.group(1));
        }
      }
    }
    Path idsRes = out.resolve("aapt-ids/res/values");
    Files.createDirectories(idsRes);
    Files.writeString(idsRes.resolve("aapt_ids.xml"), "<?xml version=\"1.0\" encoding=\"utf-8\"?>\n<resources>\n"
        + ids.stream().map(n -> "    <item type=\"id\" name=\"" + n + "\"/>\n").collect(Collectors.joining()) + "</resources>\n");
    resArgs.add("-S"); resArgs.add(idsRes.getParent().toString());
    List<String> cmd = new ArrayList<>(List.of("aapt", "package", "-f", "-m", "--auto-add-overlay",
        "-M", base.resolve("src/main/AndroidManifest.xml").toString(), "-I", fw.toString(),
        "-S", base.resolve("src/main/res").toString()));
    cmd.addAll(resArgs);
    Path assets = base.resolve("src/main/assets");
    if (Files.isDirectory(assets)) { cmd.add("-A"); cmd.add(assets.toString()); }
    Path symbols = out.resolve("aapt-symbols");
    Files.createDirectories(symbols);
    cmd.addAll(List.of("-J", gen.toString(), "--output-text-symbols", symbols.toString(),
        "-F", out.resolve("resources.ap_").toString()));
    System.out.println("[android-prep] " + aars.size() + " AARs, " + resArgs.size() / 2 + " res dirs, R for "
        + (libSymbols.size() + 1) + " packages");
    Files.writeString(out.resolve("aapt-command.txt"), String.join(" ", cmd) + "\n");
    Process p = new ProcessBuilder(cmd).inheritIO().start();
    int rc = p.waitFor();
    if (rc != 0) { System.err.println("aapt failed, command in " + out.resolve("aapt-command.txt")); System.exit(rc); }
    writeLibraryRs(symbols.resolve("R.txt"), libSymbols, gen);
  }

  /**
   * Like the Android Gradle plugin: each library's R class holds only the symbols of its own R.txt, with the
   * app's final ids (aapt --output-text-symbols). aapt's --extra-packages would copy the app's whole R
   * (~45k lines) into every library package, and javac would spend ~10 s on it.
   */
  static void writeLibraryRs(Path appRtxt, Map<String, List<Path>> libSymbols, Path gen) throws IOException {
    Map<String, String> finalIds = new HashMap<>(); // "type name" -> value ("0x7f010000" or "{ 0x.., 0x.. }" or "3")
    for (String l : Files.readAllLines(appRtxt)) {
      String[] f = l.split(" ", 4);
      if (f.length == 4) finalIds.put(f[1] + " " + f[2], f[3]);
    }
    int missing = 0;
    for (Map.Entry<String, List<Path>> e : libSymbols.entrySet()) {
      TreeMap<String, TreeMap<String, String>> byType = new TreeMap<>(); // type -> name -> declaration
      for (Path rtxt : e.getValue()) {
        for (String l : Files.readAllLines(rtxt)) {
          String[] f = l.split(" ", 4);
          if (f.length < 4) continue;
          String v = finalIds.get(f[1] + " " + f[2]);
          if (v == null) { missing++; continue; }
          String decl = f[0].equals("int[]") ? "public static final int[] " + f[2] + " = " + v + ";"
              : "public static final int " + f[2] + " = " + v + ";";
          byType.computeIfAbsent(f[1], k -> new TreeMap<>()).put(f[2], decl);
        }
      }
      StringBuilder sb = new StringBuilder("package " + e.getKey() + ";\n\npublic final class R {\n  private R() {}\n");
      for (Map.Entry<String, TreeMap<String, String>> t : byType.entrySet()) {
        sb.append("  public static final class ").append(t.getKey()).append(" {\n    private ").append(t.getKey()).append("() {}\n");
        for (String d : t.getValue().values()) sb.append("    ").append(d).append("\n");
        sb.append("  }\n");
      }
      sb.append("}\n");
      Path dir = gen.resolve(e.getKey().replace('.', '/'));
      Files.createDirectories(dir);
      Files.writeString(dir.resolve("R.java"), sb.toString());
    }
    if (missing > 0) System.out.println("[android-prep] " + missing + " library R.txt symbols have no resource in the app (skipped)");
  }

  // ---- aapt v1 compatibility rewrites of AAR res/values*/*.xml ----
  static final Pattern ID_TAG = Pattern.compile("<id\\s+name=\"([^\"]+)\"\\s*/>");
  static final Pattern ATTR_TAG = Pattern.compile("<attr\\s[^>]*/>");
  static final Pattern FORMAT = Pattern.compile("\\sformat=\"[^\"]*\"");
  static final Pattern FRACTION_DIMEN = Pattern.compile("<dimen name=\"([^\"]+)\">([0-9.]+%p?)</dimen>");
  static final Pattern ID_REF = Pattern.compile("@\\+?id/([A-Za-z0-9_.]+)");

  static int FRAMEWORK_API = 29; // Debian's framework-res.apk is Android 10 (API 29)
  static final Pattern API_QUALIFIER = Pattern.compile("-v(\\d+)(?:-|$)");

  static void sanitizeRes(Path res) throws IOException {
    if (!Files.isDirectory(res)) return;
    // drop res/*-v30.. folders: they reference framework resources newer than framework-res.apk
    try (Stream<Path> s = Files.list(res)) {
      for (Path dir : s.collect(Collectors.toList())) {
        Matcher q = API_QUALIFIER.matcher(dir.getFileName().toString());
        if (q.find() && Integer.parseInt(q.group(1)) > FRAMEWORK_API) deleteTree(dir);
      }
    }
    List<Path> files;
    try (Stream<Path> s = Files.walk(res)) {
      files = s.filter(p -> p.getParent().getFileName().toString().startsWith("values") && p.toString().endsWith(".xml"))
          .collect(Collectors.toList());
    }
    for (Path f : files) {
      String t = Files.readString(f), o = t;
      // <id name="x"/>  ->  <item type="id" name="x"/>
      t = ID_TAG.matcher(t).replaceAll("<item type=\"id\" name=\"$1\"/>");
      // <dimen name="x">30%</dimen> ("Fraction types not allowed")  ->  <item type="dimen" format="fraction">
      t = FRACTION_DIMEN.matcher(t).replaceAll("<item name=\"$1\" type=\"dimen\" format=\"fraction\">$2</item>");
      // <attr format="dimension" name="android:translationX"/> -> <attr name="android:translationX"/>
      Matcher m = ATTR_TAG.matcher(t);
      StringBuilder sb = new StringBuilder();
      while (m.find()) {
        String tag = m.group();
        if (tag.contains("name=\"android:")) tag = FORMAT.matcher(tag).replaceAll("");
        m.appendReplacement(sb, Matcher.quoteReplacement(tag));
      }
      m.appendTail(sb);
      t = sb.toString();
      if (!t.equals(o)) Files.writeString(f, t);
    }
  }

  static void mirrorSources(Path src, Path dest, String excludes) throws IOException {
    List<PathMatcher> skip = new ArrayList<>();
    for (String g : excludes.trim().split("[,\\s]+"))
      if (!g.isEmpty()) skip.add(FileSystems.getDefault().getPathMatcher("glob:" + g));
    deleteTree(dest);
    int left = 0;
    try (Stream<Path> s = Files.walk(src)) {
      for (Path f : s.filter(Files::isRegularFile).collect(Collectors.toList())) {
        Path rel = src.relativize(f);
        if (skip.stream().anyMatch(m -> m.matches(rel))) { left++; continue; }
        Path t = dest.resolve(rel.toString());
        Files.createDirectories(t.getParent());
        Files.copy(f, t, StandardCopyOption.COPY_ATTRIBUTES);
      }
    }
    System.out.println("[android-prep] sources copied to " + dest + ", " + left + " left out of the build");
  }

  static boolean hasFiles(Path dir) throws IOException {
    try (Stream<Path> s = Files.walk(dir)) { return s.anyMatch(Files::isRegularFile); }
  }

  static void unzip(Path zip, Path dest, java.util.function.Predicate<String> keep) throws IOException {
    try (ZipInputStream z = new ZipInputStream(new BufferedInputStream(Files.newInputStream(zip)))) {
      for (ZipEntry e; (e = z.getNextEntry()) != null; ) {
        if (e.isDirectory() || !keep.test(e.getName())) continue;
        Path t = dest.resolve(e.getName()).normalize();
        if (!t.startsWith(dest)) throw new IOException("bad zip entry " + e.getName());
        Files.createDirectories(t.getParent());
        Files.copy(z, t, StandardCopyOption.REPLACE_EXISTING);
      }
    }
  }

  static void deleteTree(Path d) throws IOException {
    if (!Files.exists(d)) return;
    try (Stream<Path> s = Files.walk(d)) {
      for (Path p : s.sorted(Comparator.reverseOrder()).collect(Collectors.toList())) Files.delete(p);
    }
  }
}
