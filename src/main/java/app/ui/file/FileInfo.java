/*
 * Plain holder, and nothing here splits the name, so callers must pass an extension that matches
 * it.
 */
package app.ui.file;

/**
 * A picked file's name and its extension (without the dot; empty when it has none).
 */
public class FileInfo {
    public String name;
    public String extension;

    public FileInfo(String name, String extension) {
        this.name = name;
        this.extension = extension;
    }
}
