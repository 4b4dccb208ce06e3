/*
 * Copies the bundled asset farm1.zip into the app's database directory. If that copy is a
 * password-protected zip, it extracts the archive there using the password from Constant.getData.
 * copyDataBase returns true only once that extraction completes, so an archive without encryption
 * stays unextracted. Copy IO errors propagate to the caller, while zip errors are printed.
 */
package mellanix.com.farmer;

import android.content.Context;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import net.lingala.zip4j.core.ZipFile;
import net.lingala.zip4j.exception.ZipException;

public class DatabaseManager {

    Context context;
    boolean isCopied = false;

    public DatabaseManager(Context context) {
        this.context = context;
    }

    public boolean copyDataBase() throws IOException {

        String outFileName = context.getDatabasePath("farm1.zip").getPath();
        // Both streams are closed whether or not the copy fails.
        try (InputStream myInput = context.getAssets().open("farm1.zip");
             OutputStream myOutput = new FileOutputStream(outFileName)) {
            byte[] buffer = new byte[1024];
            int length;
            // read returns -1 at the end of the stream, which ends the loop; each pass writes only
            // the bytes actually read.
            while ((length = myInput.read(buffer)) > 0) {
                myOutput.write(buffer, 0, length);
            }
            myOutput.flush();
        }
        ZipFile zipFile = null;
        try {
            zipFile = new ZipFile(outFileName);
        } catch (ZipException e) {
            isCopied = false;
            e.printStackTrace();
        }
        try {
            // Extraction targets the parent of the zip's path, the database directory, so the
            // unpacked files land beside farm1.zip.
            if (zipFile.isEncrypted()) {
                zipFile.setPassword(Constant.getData(context));
                zipFile.extractAll(context.getDatabasePath("farm1.zip").getParent());
                isCopied = true;
            }
        } catch (ZipException e) {
            e.printStackTrace();
        }
        return isCopied;
    }
}
