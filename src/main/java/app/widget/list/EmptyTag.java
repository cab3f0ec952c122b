/*
 * Stateless marker type whose only use is telling constructor overloads apart.
 */
package app.widget.list;

public final class EmptyTag {
    //仅作为构造方法重载的参数类型
}
