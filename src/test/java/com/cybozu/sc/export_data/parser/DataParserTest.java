/*
 * Checks that getLdapAttributeValue returns the first value of an attribute and gives an empty
 * string when the entry is null or the attribute is missing, empty or unreadable.
 */
package com.cybozu.sc.export_data.parser;

import static org.junit.Assert.assertEquals;

import javax.naming.NamingException;
import javax.naming.directory.Attributes;
import javax.naming.directory.BasicAttribute;
import javax.naming.directory.BasicAttributes;

import org.junit.Test;

public class DataParserTest {
    /**
     * The subclass returns the helper's result unchanged, so each assertion sees exactly what it
     * gives for uid.
     */
    private DataParser parser = new DataParser() {
        public String parseDataToCSV(Attributes remoteEntry) {
            return getLdapAttributeValue(remoteEntry, "uid");
        }
    };

    @Test
    public void givesFirstValueOrEmptyString() {
        BasicAttribute uid = new BasicAttribute("uid", "alice");
        // A second value shows that only the first one, alice, is returned.
        uid.add("bob");
        Attributes entry = new BasicAttributes();
        entry.put(uid);
        assertEquals("alice", parser.parseDataToCSV(entry));
        assertEquals("", parser.parseDataToCSV(new BasicAttributes()));
        assertEquals("", parser.parseDataToCSV(new BasicAttributes("uid", "")));
        // A null entry yields "" whatever the name, even null.
        assertEquals("", parser.getLdapAttributeValue(null, ""));
        assertEquals("", parser.getLdapAttributeValue(null, null));
    }

    @Test
    public void givesEmptyStringWhenValueCannotBeRead() {
        Attributes entry = new BasicAttributes();
        // get() throws, so reading the value fails and the helper must still return "".
        entry.put(new BasicAttribute("uid") {
            public Object get() throws NamingException {
                throw new NamingException("unreadable");
            }
        });
        assertEquals("", parser.parseDataToCSV(entry));
    }
}
