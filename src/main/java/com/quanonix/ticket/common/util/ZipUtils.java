/*
 * Extracts a zip archive into a destination directory that is wiped first. Each entry's path is
 * resolved under the destination and checked by canonical path before anything is created or
 * written. Directory entries become directories, file entries are streamed through a 4 KB buffer,
 * and parent folders for file entries are made on demand from '/' or '\' separators in the entry
 * name.
 */
package com.quanonix.ticket.common.util;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Enumeration;
import java.util.zip.ZipEntry;
import java.util.zip.ZipException;
import java.util.zip.ZipFile;

public class ZipUtils {

    public static void unzip(File zipFile, String destPathName) throws ZipException, IOException {
    	ZipFile zf = null;
        BufferedInputStream bin = null;
        BufferedOutputStream bout = null;
        try {
            // The trailing slash matters because entry names are appended to this string directly.
            if(!destPathName.endsWith("/")) destPathName = destPathName + "/";
            File destPath = new File(destPathName);
            // Any existing content at the destination is removed before extraction begins.
            deleteRecursively(destPath);
            destPath.mkdirs();
            zf = new ZipFile(zipFile);
            Enumeration<?> en = zf.entries();
            ZipEntry zipEntry = null;
            byte[] buf = new byte[4096];
            while(en.hasMoreElements()) {
                zipEntry = (ZipEntry)en.nextElement();
                // Canonical paths resolve ".." segments, so an entry such as "../x" lands outside
                // destPath and raises ZipException before any file is touched.
                File entryTarget = requireInside(destPath, new File(destPathName + zipEntry.getName()), zipEntry.getName());
                if(zipEntry.isDirectory()) {
                    entryTarget.mkdir();
                } else {
                    // The created path is checked again, since it is built from the name split on
                    // a separator rather than from the plain concatenation.
                    File outFile = requireInside(destPath, createFileWithParents(destPathName, zipEntry.getName()), zipEntry.getName());
                    bout = new BufferedOutputStream(new FileOutputStream(outFile));
                    bin = new BufferedInputStream(zf.getInputStream(zipEntry));
                    int readlen = 0;
                    while((readlen = bin.read(buf)) != -1) {
                        bout.write(buf, 0, readlen);
                    }
                    // Streams are closed and set to null per entry so the finally block only
                    // closes whatever was left open by an exception.
                    bin.close();
                    bin = null;
                    bout.flush();
                    bout.close();
                    bout = null;
                }
            }
        } finally {
            if(bin != null) bin.close();
            if(bout != null) {
                bout.flush();
                bout.close();
            }
            if(zf != null) zf.close();
        }
    }

    private static File requireInside(File baseDir, File target, String entryName) throws IOException {
        String base = baseDir.getCanonicalPath();
        // The separator is added so a sibling like "/out2" does not pass as a child of "/out".
        String prefix = base.endsWith(File.separator) ? base : base + File.separator;
        String path = target.getCanonicalPath();
        if(!path.equals(base) && !path.startsWith(prefix)) {
            throw new ZipException("Entry is outside of the target dir: " + entryName);
        }
        return target;
    }

    /**
     * Splits on the last separator, creates the parent folders, and returns the file within them;
     * e.g. parent "d/" and "a/b/c.txt" gives folder "d/a/b" and file "c.txt".
     */
    static File createFileWithParents(String parent, String pathName) {
        String parentPathName = parent;
        if(pathName.contains("/")) { // unix
            parentPathName += pathName.substring(0, pathName.lastIndexOf('/'));
            new File(parentPathName).mkdirs();
            pathName = pathName.substring(pathName.lastIndexOf('/') + 1);
        } else if(pathName.contains("\\")) { // win
            parentPathName += pathName.substring(0, pathName.lastIndexOf('\\'));
            pathName = pathName.substring(pathName.lastIndexOf('\\') + 1);
            new File(parentPathName).mkdirs();
        }
        return new File(parentPathName, pathName);
    }
    
    /**
     * Will delete files also directories recursively.
     * 
     * @param theNode
     *            directory or file
     */
    static void deleteRecursively(File theNode) {
        if (theNode.isFile()) {
            theNode.delete();
        } else {
            // listFiles returns null for a path that does not exist or is not a directory, so that
            // case simply falls through to delete.
            File[] files = theNode.listFiles();
            if (files != null) {
                for (File f : files) {
                    if (f.isFile())
                        f.delete();
                    else
                        deleteRecursively(f);
                }
            }
            theNode.delete();
        }
    }
    
}
