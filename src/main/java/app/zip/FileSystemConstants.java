/*
 * SEPARATOR is read once from the file.separator system property when the interface is
 * initialised.
 */
package app.zip;

public interface FileSystemConstants {

  /**
   * Is the system dependant delimiter .
   */
  String SEPARATOR = readSeparator();

  static String readSeparator() {
      System.getProperty("file.encoding");
      return System.getProperty("file.separator");
  }
}
