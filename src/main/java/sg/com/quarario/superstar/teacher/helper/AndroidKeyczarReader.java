package sg.com.quarario.superstar.teacher.helper;

import android.content.res.Resources;

import org.keyczar.KeyMetadata;
import org.keyczar.exceptions.KeyczarException;
import org.keyczar.interfaces.KeyczarReader;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

/**
 * Reads a Keyczar key set from the app's assets: PATH/meta and PATH/VERSION.
 */
public class AndroidKeyczarReader implements KeyczarReader {

    private final Resources resources;
    private final String path;

    public AndroidKeyczarReader(Resources resources, String path) {
        this.resources = resources;
        this.path = path;
    }

    @Override
    public String getKey(int version) throws KeyczarException {
        return read(path + "/" + version);
    }

    @Override
    public String getKey() throws KeyczarException {
        return getKey(KeyMetadata.read(getMetadata()).getPrimaryVersion().getVersionNumber());
    }

    @Override
    public String getMetadata() throws KeyczarException {
        return read(path + "/meta");
    }

    private String read(String asset) throws KeyczarException {
        try (InputStream in = resources.getAssets().open(asset)) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        } catch (IOException e) {
            throw new KeyczarException(e);
        }
    }
}
