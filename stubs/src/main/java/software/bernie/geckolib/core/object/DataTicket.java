// Stand-in for DataTicket (not the real class): a typed key for render data.
package software.bernie.geckolib.core.object;

public record DataTicket<D>(String id, Class<D> type) {}
