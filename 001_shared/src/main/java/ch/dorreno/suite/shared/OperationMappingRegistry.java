package ch.dorreno.suite.shared;

import ch.dorreno.suite.shared.bi.IOperation;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.springframework.context.annotation.Scope;
import org.springframework.stereotype.Component;

/**
 * Registry for defining which operation maps to one or more operations.
 *
 * Ensure the registry is a singleton
 *
 */
@Component
@Scope("singleton")
public class OperationMappingRegistry {

    /**
     * Keys are matched by IOperation equals and hashCode.
     */
    private final Map<IOperation, List<IOperation>> mappings = new HashMap<IOperation, List<IOperation>>();

    /**
     * Get target operations for the given source operation.
     * <p>
     * Never returns null: if no mapping is registered, an empty list is returned. The returned list is unmodifiable.
     * </p>
     *
     * @param sourceOperation
     *            The operation to check for a target operation
     * @return Returns the registered target operations, or an empty list.
     */
    public List<IOperation> get(IOperation sourceOperation) {
        List<IOperation> list = this.mappings.get(sourceOperation);
        // fallback to prevent null pointer exceptions
        if (list != null) {
            // A read-only view, not a copy: later changes to the list given to addMapping show
            // through.
            return Collections.unmodifiableList(list);
        }
        return Collections.emptyList();
    }

    public void addMapping(IOperation key, List<IOperation> value) {
        // Replaces any earlier mapping for the same key; the list is stored as given, not copied.
        this.mappings.put(key, value);
    }

    public void addMapping(IOperation key, IOperation[] value) {
        // Arrays.asList is backed by the array, so later writes to the array change the mapping.
        this.mappings.put(key, Arrays.asList(value));
    }

    public Map<IOperation, List<IOperation>> getMappings() {
        // Blocks put and remove on the map, but the lists it returns are the stored ones, not
        // wrapped.
        return Collections.unmodifiableMap(this.mappings);
    }

}
