// Maven puts no AAR on a class path: unpack each AAR dependency once into target/aars/, hand its
// classes.jar (and libs/*.jar) to the compilers and to the tests in its place, list the folders in
// target/aars.txt for build/prepare.py, write the test class path to target/classpath.txt (for the
// start command), and run that script.
import java.util.zip.ZipFile
import org.apache.maven.artifact.DefaultArtifact
import org.apache.maven.artifact.handler.DefaultArtifactHandler

def target = new File(project.build.directory)
def jar = new DefaultArtifactHandler('jar')
jar.addedToClasspath = true
jar.extension = 'jar'
def listing = []
def extra = []
project.artifacts.findAll { it.type == 'aar' }.each { a ->
    def dir = new File(target, "aars/${a.groupId}_${a.artifactId}")
    def stamp = new File(dir, '.unpacked')
    if (!stamp.exists() || stamp.text != a.file.path) {
        dir.deleteDir()
        dir.mkdirs()
        def zip = new ZipFile(a.file)
        zip.entries().findAll { !it.directory }.each { e ->
            def f = new File(dir, e.name)
            f.parentFile.mkdirs()
            f.withOutputStream { it << zip.getInputStream(e) }
        }
        zip.close()
        stamp.text = a.file.path
    }
    def classes = new File(dir, 'classes.jar')
    if (classes.exists()) {
        a.file = classes
        a.artifactHandler = jar
    }
    new File(dir, 'libs').listFiles()?.findAll { it.name.endsWith('.jar') }?.each { j ->
        def lib = new DefaultArtifact(a.groupId, "${a.artifactId}-${j.name}", a.version, a.scope, 'jar', null, jar)
        lib.file = j
        extra << lib
    }
    listing << "${a.scope}\t${dir.path}"
}
def all = new LinkedHashSet(project.artifacts)
all.addAll(extra)
project.resolvedArtifacts = all
new File(target, 'aars.txt').text = listing.join('\n') + '\n'
new File(target, 'classpath.txt').text = project.testClasspathElements.join(File.pathSeparator) + '\n'
def run = new ProcessBuilder('python3', 'build/prepare.py').directory(project.basedir).inheritIO().start()
if (run.waitFor() != 0) {
    throw new RuntimeException('build/prepare.py failed')
}
