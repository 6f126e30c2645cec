// Stand-in for net.minecraft.network.chat.MutableComponent (not the real class): a component that can be styled.
package net.minecraft.network.chat;

public class MutableComponent extends Component {
    MutableComponent(String key) { super(key); }
}
