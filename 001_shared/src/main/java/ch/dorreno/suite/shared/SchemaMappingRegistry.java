/*
 * Spring bean that collects mapping strings in the order they are added, keeping duplicates.
 * getMappings hands out a read-only view, so callers cannot add through it but do see later
 * additions.
 */
package ch.dorreno.suite.shared;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.springframework.stereotype.Component;

@Component
public class SchemaMappingRegistry {

    private final List<String> mappings = new ArrayList<String>();

    public void addMapping(String mapping) {
        this.mappings.add(mapping);
    }

    public List<String> getMappings() {
        return Collections.unmodifiableList(this.mappings);
    }
}
