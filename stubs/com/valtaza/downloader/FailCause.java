// Stand-in for the maker's downloader library (com.valtaza.downloader, not served): why a download failed.
package com.valtaza.downloader;

public enum FailCause {
    /** The server could not be reached or answered with an error. */
    NETWORK,
    /** The file could not be written. */
    STORAGE
}
