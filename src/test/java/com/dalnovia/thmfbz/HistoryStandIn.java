/*
 * Pulls the history_url text out of strings.xml with a regex, parses it as a URI, and passes its
 * port and the data file to HistoryServer.start, returning the running server.
 */
package com.dalnovia.thmfbz;

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.URI;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import historyserver.HistoryServer;

/**
 * Starts the history stand-in on the port that the history_url setting names. It runs before the
 * application exists, so the setting is read from the resource file.
 */
public final class HistoryStandIn {
    private HistoryStandIn() {
    }

    public static HttpServer start(Path dataFile) throws IOException {
        // The path is relative, so the tests must run with the module directory as the working
        // directory.
        String strings = new String(Files.readAllBytes(Paths.get("src/main/res/values/strings.xml")), StandardCharsets.UTF_8);
        Matcher url = Pattern.compile("<string name=\"history_url\">([^<]+)</string>").matcher(strings);
        if (!url.find()) {
            throw new IllegalStateException("no history_url setting");
        }
        // getPort gives -1 when the URL names no port, so history_url must name one explicitly.
        return HistoryServer.start(URI.create(url.group(1)).getPort(), dataFile);
    }
}
