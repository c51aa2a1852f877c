package com.cybozu.sc.export_data.parser;

import javax.naming.NamingException;
import javax.naming.directory.Attribute;
import javax.naming.directory.Attributes;

import org.apache.log4j.Logger;

public abstract class DataParser {
    private static Logger logger = Logger.getLogger(DataParser.class);

    protected StringBuilder sb = new StringBuilder();

    /**
     * Parse retrieved data set from remote system to csv format string
     * @param remoteEntry
     * @return String
     */
    public abstract String parseDataToCSV(Attributes remoteEntry);

    /**
     * Get and check LDAP attribute value 
     * @param attributes
     * @param attribute
     * @return the attribute value, or an empty string if it is absent or empty
     */
    protected String getLdapAttributeValue(Attributes attributes,
                                           String attribute) {
        String attributeValue = "";
        // A null or empty name returns before attributes is read.
        if (attribute == null || attribute.isEmpty()) {
            return attributeValue;
        }

        Attribute attributeEntry = attributes.get(attribute);
        if (attributeEntry != null) {
            try {
                // Only the first value of a multi-valued attribute is used.
                String tempValue = attributeEntry.get().toString();
                if (!tempValue.isEmpty()){
                    attributeValue = tempValue;
                }
            } catch (NamingException e) {
                // The error is logged and an empty string is returned, so callers cannot tell
                // unreadable values from absent or empty ones.
                logger.error(e.getMessage());
            }
        }

        return attributeValue;
    }
}
