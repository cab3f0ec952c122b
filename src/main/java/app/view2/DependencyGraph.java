package app.view2;

import androidx.collection.SimpleArrayMap;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RestrictTo;
import androidx.core.util.Pools;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

/**
 * A directional dependency graph implementation.
 */
@RestrictTo(RestrictTo.Scope.LIBRARY)
public final class DependencyGraph<T> {

    // Pool of recycled edge lists.
    public final Pools.Pool<ArrayList<T>> listPool = new Pools.SimplePool<>(10);
    // Maps each node to the nodes it depends on; the value is null while a node has no edges.
    public final SimpleArrayMap<T, ArrayList<T>> nodes =
            new SimpleArrayMap<>();

    // Result of the last topological sort. The list is retained between calls to
    // topologicalSort() to avoid repeated allocations.
    public final ArrayList<T> sortedResult = new ArrayList<>();

    // Nodes on the current traversal path. This is reset every time the graph is traversed
    // within topologicalSort() and is used to detect cycles.
    public final HashSet<T> visiting = new HashSet<>();

    /**
     * Perform a topological sort of the graph.
     * <p>
     * A topological sort arranges the nodes of the graph so that node B appears before node A if
     * there's a directed edge from A to B.
     *
     * @return a list of sorted nodes in reverse order (i.e. item B will appear before item A
     *         if a directed edge A, B exists)
     */
    @NonNull
    public ArrayList<T> topologicalSort() {
        // Both are reset so a sort never carries over nodes or path state from a previous call,
        // including one aborted by a cycle.
        sortedResult.clear();
        visiting.clear();

        // Start a depth-first traversal of the directed graph.
        for (int i = 0, size = nodes.size(); i < size; i++) {
            // Every node is tried as a root, so nodes with no edges still appear; already emitted
            // nodes are skipped inside visit.
            visit(nodes.keyAt(i), sortedResult, visiting);
        }

        // This is the shared field, so the next call to topologicalSort() clears and overwrites
        // the list a caller still holds.
        return sortedResult;
    }

    /**
     * Adds a directed edge from the node represented by {@code node} to the node represented
     * by {@code dependency}.
     * <p>
     * Both the given nodes ({@code node} and {@code dependency}) must already have been
     * added to the graph by calling {@link DependencyGraph#addNode(Object)}.
     *
     * @param node A node in the graph.
     * @param dependency A node in the graph that will be ordered before the given node.
     *
     * @throws IllegalArgumentException if a given node has not yet been added to the graph
     */
    public void addEdge(@NonNull T node, @NonNull T dependency) {
        // Both nodes are checked before anything changes, so a rejected call leaves the graph as
        // it was.
        if (!nodes.containsKey(node) || !nodes.containsKey(dependency)) {
            throw new IllegalArgumentException("All nodes must be present in the graph before"
                    + " being added as an edge");
        }

        ArrayList<T> edges = nodes.get(node);
        // A null value means no edges yet; the list is only taken from the pool on the first edge.
        if (edges == null) {
            edges = obtainList();
            nodes.put(node, edges);
        }
        // Duplicates are not filtered, so the same edge added twice is stored twice.
        edges.add(dependency);
    }

    /**
     * Adds a single node to the graph.
     *
     * @param node A node to add to the graph.
     */
    public void addNode(@NonNull T node) {
        // Re-adding an existing node keeps its edge list instead of resetting it to null.
        if (!nodes.containsKey(node)) {
            nodes.put(node, null);
        }
    }

    /**
     * Clears the graph, ready to be reused.
     * <p>
     * All nodes (and their associated edges) will be removed from the graph.
     */
    public void clear() {
        // Edge lists go back to the pool before the map drops them; the pool keeps at most 10 of
        // them.
        for (int i = 0, size = nodes.size(); i < size; i++) {
            ArrayList<T> edges = nodes.valueAt(i);
            if (edges != null) {
                recycleList(edges);
            }
        }
        nodes.clear();
    }

    public boolean contains(@NonNull T node) {
        return nodes.containsKey(node);
    }

    @NonNull
    public final ArrayList<T> obtainList() {
        // acquire() returns null when the pool is empty.
        ArrayList<T> list = listPool.acquire();
        if (list == null) {
            list = new ArrayList<>();
        }
        return list;
    }

    public final void visit(T node, ArrayList<T> sortedResult, HashSet<T> visiting) {
        // A node already in the result has had all its dependencies emitted before it.
        if (sortedResult.contains(node)) {
            // Don't re-visit nodes that have already been visited.
            return;
        }
        // Reaching a node that is still on the current path means a cycle. The throw leaves both
        // collections partly filled until the next sort clears them.
        if (visiting.contains(node)) {
            // A cycle was detected in the directed graph.
            throw new RuntimeException("This graph contains cyclic dependencies");
        }

        visiting.add(node);
        ArrayList<T> edges = nodes.get(node);
        if (edges != null) {
            for (int i = 0, size = edges.size(); i < size; i++) {
                T edge = edges.get(i);
                // Dependencies are emitted before the node itself. With edges A->B and B->C the
                // result is [C, B, A].
                visit(edge, sortedResult, visiting);
            }
        }

        // The node leaves the path before it is emitted, so a later path reaching it stops at the
        // sortedResult check.
        visiting.remove(node);
        sortedResult.add(node);
    }

    @Nullable
    
    public List getOutgoingEdges(@NonNull T node) {
        // This returns the graph's own list, not a copy. It is null when the node has no edges.
        return nodes.get(node);
    }

    @Nullable
    public List<T> getIncomingEdges(@NonNull T node) {
        // The result is null, not empty, when no node has an edge to the given node.
        List<T> result = null;
        for (int i = 0, size = nodes.size(); i < size; i++) {
            ArrayList<T> edges = nodes.valueAt(i);
            if (edges != null && edges.contains(node)) {
                if (result == null) {
                    result = new ArrayList<>();
                }
                result.add(nodes.keyAt(i));
            }
        }
        return result;
    }

    /**
     * This scans every edge list, so the cost grows with the total number of edges.
     */
    public boolean hasIncomingEdge(@NonNull T node) {
        // similar to getIncomingEdges but no memory allocations
        for (int i = 0, size = nodes.size(); i < size; i++) {
            ArrayList<T> edges = nodes.valueAt(i);
            if (edges != null && edges.contains(node)) {
                return true;
            }
        }
        return false;
    }

    public final void recycleList(@NonNull ArrayList<T> list) {
        // The list is cleared before release so that obtainList() always hands out an empty list.
        list.clear();
        listPool.release(list);
    }

    public int size() {
        return nodes.size();
    }
}
