/*
 * Writes one CSV line of the uid, cn and mail values of an entry; main builds that entry from
 * name=value arguments and prints the line.
 */
import javax.naming.directory.Attributes;
import javax.naming.directory.BasicAttributes;

import com.cybozu.sc.export_data.parser.DataParser;

public class LdapCsvExample extends DataParser {
    public String parseDataToCSV(Attributes remoteEntry) {
        sb.append(getLdapAttributeValue(remoteEntry, "uid")).append(',')
          .append(getLdapAttributeValue(remoteEntry, "cn")).append(',')
          .append(getLdapAttributeValue(remoteEntry, "mail"));
        return sb.toString();
    }

    public static void main(String[] args) {
        Attributes entry = new BasicAttributes();
        for (String arg : args) {
            // A limit of 2 splits only at the first '=', so "cn=a=b" gives name cn and value a=b.
            String[] pair = arg.split("=", 2);
            entry.put(pair[0], pair[1]);
        }
        System.out.println(new LdapCsvExample().parseDataToCSV(entry));
    }
}
