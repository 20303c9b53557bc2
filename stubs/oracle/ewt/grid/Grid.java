// Stand-in for the widget toolkit: the cell area of a table, with a focus cell and cell editing.
package oracle.ewt.grid;

import java.awt.AWTEvent;
import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.FocusTraversalPolicy;
import java.awt.Graphics;
import java.awt.Rectangle;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;
import javax.swing.JComponent;
import javax.swing.UIManager;

import oracle.ewt.dataSource.ArrayTwoDDataSource;
import oracle.ewt.painter.PaintContext;
import oracle.ewt.painter.TextPainter;

/**
 * Each column may have an input handler, which decides when a cell opens its edit control, and a
 * painter. Keys on the grid, and Tab, Enter, Up and Down in an open edit control, move the focus
 * cell where the navigator says.
 */
public class Grid extends JComponent {
    public static final int ROW_HEIGHT = 22;
    public static final int DEFAULT_COLUMN_WIDTH = 100;
    private static final TextPainter DEFAULT_PAINTER = new TextPainter();
    /** Edit controls that already have the listeners below. */
    private static final Set<Component> LISTENED = Collections.newSetFromMap(new WeakHashMap<>());

    private ArrayTwoDDataSource data = new ArrayTwoDDataSource(0, 0);
    private final Map<Integer, Integer> widths = new HashMap<>();
    private final Map<Integer, CellInputHandler> handlers = new HashMap<>();
    private final Map<Integer, TextPainter> painters = new HashMap<>();
    private GridKeyNavigator navigator = WrappingNavigator.getTabKeyNavigator();
    private ComplexAppearanceManager appearances;
    private Cell focus = new Cell(0, 0);
    /** The cell being edited, or null. */
    private Cell edit;
    private CellInputHandler editHandler;
    private Component editor;

    public Grid() {
        setLayout(null);
        setFocusable(true);
        setFocusTraversalKeysEnabled(false);
        setOpaque(true);
        setBackground(Color.white);
        setFont(UIManager.getFont("Table.font"));
        addKeyListener(new KeyAdapter() {
            @Override
            public void keyPressed(KeyEvent e) {
                if (isEnabled()) {
                    navigate(e);
                }
            }

            @Override
            public void keyTyped(KeyEvent e) {
                CellInputHandler h = handlers.get(focus.column);
                if (isEnabled() && h != null) {
                    h.keyTyped(e, Grid.this, focus.column, focus.row);
                }
            }
        });
        addMouseListener(new MouseAdapter() {
            @Override
            public void mousePressed(MouseEvent e) {
                int column = columnAt(e.getX());
                int row = e.getY() / ROW_HEIGHT;
                CellInputHandler h = handlers.get(column);
                if (!isEnabled() || h == null || row >= data.getRowCount()) {
                    return;
                }
                if (!isFocusOwner() && edit == null) {
                    requestFocusInWindow();
                }
                h.mousePressed(e, Grid.this, column, row);
                moveFocus(new Cell(column, row), e);
            }
        });
        addFocusListener(new FocusAdapter() {
            @Override
            public void focusGained(FocusEvent e) {
                if (editor == null || e.getOppositeComponent() != editor) {
                    cellFocused(e);
                }
                repaint();
            }

            @Override
            public void focusLost(FocusEvent e) {
                repaint();
            }
        });
    }

    public ArrayTwoDDataSource getDataSource() {
        return data;
    }

    public void setDataSource(ArrayTwoDDataSource data) {
        this.data = data;
        data.addChangeListener(this::repaint);
        revalidate();
        repaint();
    }

    public void setGridKeyNavigator(GridKeyNavigator navigator) {
        this.navigator = navigator;
    }

    public void setColumnCellInputHandler(int column, CellInputHandler handler) {
        handlers.put(column, handler);
    }

    public void setColumnPainter(int column, TextPainter painter) {
        painters.put(column, painter);
        repaint();
    }

    public void setAppearanceManager(ComplexAppearanceManager manager) {
        appearances = manager;
        repaint();
    }

    public void setColumnWidth(int column, int pixels) {
        widths.put(column, pixels);
        revalidate();
        repaint();
    }

    public Cell getFocusCell() {
        return new Cell(focus.column, focus.row);
    }

    /**
     * Opens the column handler's edit control over the cell with the cell's value, after ending an
     * edit open elsewhere; the cell becomes the focus cell.
     */
    public void startCellEdit(int column, int row) {
        CellInputHandler h = handlers.get(column);
        if (!isEnabled() || h == null || (edit != null && edit.column == column && edit.row == row)) {
            return;
        }
        commitEdit();
        Component control = h.getEditControl(this, column, row);
        if (control.getParent() != this) {
            if (LISTENED.add(control)) {
                listenTo(control);
            }
            add(control);
        }
        h.startEdit(this, column, row, data.getData(column, row));
        control.setBounds(cellBounds(column, row));
        control.setVisible(true);
        edit = new Cell(column, row);
        editHandler = h;
        editor = control;
        focus = new Cell(column, row);
        scrollRectToVisible(cellBounds(column, row));
        control.requestFocusInWindow();
        repaint();
    }

    /** Moves the focus to the component after the grid, past its own open edit control. */
    @Override
    public void transferFocus() {
        Container root = getFocusCycleRootAncestor();
        Component last = editor != null && editor.isVisible() ? editor : this;
        Component next = root.getFocusTraversalPolicy().getComponentAfter(root, last);
        if (next != null) {
            next.requestFocusInWindow();
        }
    }

    /** A disabled grid drops an open edit, shows greyed and takes no input. */
    @Override
    public void setEnabled(boolean enabled) {
        super.setEnabled(enabled);
        if (!enabled && editor != null) {
            edit = null;
            editor.setVisible(false);
        }
        repaint();
    }

    /** Puts an open edit's value into the data source when it changed, and ends the edit. */
    private void commitEdit() {
        if (edit != null && editHandler.isDirty(this, edit.column, edit.row)) {
            data.setData(edit.column, edit.row, editHandler.commitEdit(this, edit.column, edit.row));
        }
        edit = null;
    }

    /** An edit control may serve several grids, one after another: it acts for the one it is in. */
    private static void listenTo(Component control) {
        control.setFocusTraversalKeysEnabled(false);
        control.addKeyListener(new KeyAdapter() {
            @Override
            public void keyPressed(KeyEvent e) {
                int key = e.getKeyCode();
                if (key == KeyEvent.VK_TAB || key == KeyEvent.VK_ENTER || key == KeyEvent.VK_UP
                        || key == KeyEvent.VK_DOWN) {
                    Grid grid = (Grid) control.getParent();
                    grid.commitEdit();
                    grid.navigate(e);
                }
            }
        });
        control.addFocusListener(new FocusAdapter() {
            @Override
            public void focusLost(FocusEvent e) {
                if (!e.isTemporary()) {
                    Grid grid = (Grid) control.getParent();
                    grid.commitEdit();
                    control.setVisible(false);
                    grid.repaint();
                }
            }
        });
    }

    /** Moves the focus cell as the navigator says for the key, if it is one the grid moves on. */
    private void navigate(KeyEvent e) {
        Cell next;
        switch (e.getKeyCode()) {
            case KeyEvent.VK_TAB: next = navigator.tab(this, focus, e, e.isShiftDown()); break;
            case KeyEvent.VK_ENTER: next = navigator.enter(this, focus, e, e.isShiftDown()); break;
            case KeyEvent.VK_LEFT: next = navigator.left(this, focus, e); break;
            case KeyEvent.VK_RIGHT: next = navigator.right(this, focus, e); break;
            case KeyEvent.VK_UP: next = navigator.up(this, focus, e); break;
            case KeyEvent.VK_DOWN: next = navigator.down(this, focus, e); break;
            case KeyEvent.VK_PAGE_UP: next = navigator.pageUp(this, focus, e); break;
            case KeyEvent.VK_PAGE_DOWN: next = navigator.pageDown(this, focus, e); break;
            case KeyEvent.VK_HOME: next = navigator.home(this, focus, e); break;
            case KeyEvent.VK_END: next = navigator.end(this, focus, e); break;
            default: return;
        }
        e.consume();
        moveFocus(next, e);
    }

    /** Makes cell the focus cell; when it is another cell, its column's handler hears of it. */
    private void moveFocus(Cell cell, AWTEvent why) {
        if (cell.column == focus.column && cell.row == focus.row) {
            return;
        }
        focus = new Cell(cell.column, cell.row);
        scrollRectToVisible(cellBounds(focus.column, focus.row));
        if (handlers.get(focus.column) == null && editor != null && editor.isVisible()) {
            commitEdit();
            requestFocusInWindow();
        }
        cellFocused(why);
        repaint();
    }

    private void cellFocused(AWTEvent why) {
        CellInputHandler h = handlers.get(focus.column);
        if (isEnabled() && h != null) {
            h.focusGained(why, this, focus.column, focus.row);
        }
    }

    private int width(int column) {
        return widths.getOrDefault(column, DEFAULT_COLUMN_WIDTH);
    }

    private int columnAt(int x) {
        int left = 0;
        for (int c = 0; c < data.getColumnCount(); c++) {
            left += width(c);
            if (x < left) {
                return c;
            }
        }
        return -1;
    }

    private Rectangle cellBounds(int column, int row) {
        int x = 0;
        for (int c = 0; c < column; c++) {
            x += width(c);
        }
        return new Rectangle(x, row * ROW_HEIGHT, width(column), ROW_HEIGHT);
    }

    @Override
    public Dimension getPreferredSize() {
        Rectangle last = cellBounds(data.getColumnCount(), data.getRowCount());
        return new Dimension(last.x, last.y);
    }

    @Override
    protected void paintComponent(Graphics g) {
        g.setColor(getBackground());
        g.fillRect(0, 0, getWidth(), getHeight());
        PaintContext pc = new PaintContext(this);
        for (int c = 0; c < data.getColumnCount(); c++) {
            for (int r = 0; r < data.getRowCount(); r++) {
                Rectangle b = cellBounds(c, r);
                Color background = appearances == null ? null : appearances.getCellAppearance(c, r).getBackground();
                g.setColor(!isEnabled() ? Color.lightGray : background != null ? background : getBackground());
                g.fillRect(b.x, b.y, b.width, b.height);
                g.setColor(Color.gray);
                g.drawRect(b.x, b.y, b.width - 1, b.height - 1);
                painters.getOrDefault(c, DEFAULT_PAINTER).paint(pc, g, data.getData(c, r), b.x, b.y, b.width, b.height);
            }
        }
        if (isFocusOwner()) {
            Rectangle b = cellBounds(focus.column, focus.row);
            g.setColor(Color.black);
            g.drawRect(b.x + 1, b.y + 1, b.width - 3, b.height - 3);
        }
    }
}
